package home

import android.app.Application
import android.app.Notification
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.notification.model.CapturedNotification
import com.melrorex.app.MainActivity
import com.melrorex.app.service.MelrorexListenerService
import com.melrorex.app.widget.RecentWidgetEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import repository.NotificationRepository
import settings.SettingsPreferences
import testing.StartState
import testing.grantNotificationAccess

internal typealias Started = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** Onboarding done and notification access granted earlier: MainActivity opens on home. */
internal fun passedGates() = StartState { given ->
    SettingsPreferences(given).setOnboardingCompleted(true)
    grantNotificationAccess(given)
}

/** Waits (at most ten seconds) until a node shows [text]. */
internal fun Started.awaitText(text: String) =
    waitUntil(10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

/** Waits (at most ten seconds) until no node shows [text]. */
internal fun Started.awaitNoText(text: String) =
    waitUntil(10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

/** The home card (or detail row) whose title is [title]: the clickable node that holds it. */
internal fun Started.card(title: String): SemanticsNodeInteraction = onNode(hasText(title) and hasClickAction())

/** A button of the open dialog. */
internal fun Started.dialogButton(label: String): SemanticsNodeInteraction =
    onNode(hasText(label) and hasClickAction() and hasAnyAncestor(isDialog()))

/**
 * The phone's side, as a rule inside the activity's: the bound capture service, the
 * StatusBarNotifications the test posts to it, and what the app's own graph stored.
 */
internal class Phone : ExternalResource() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var controller: ServiceController<MelrorexListenerService>
    lateinit var service: MelrorexListenerService
    private var nextId = 1

    /** The app's own repository, as the feed reads it. */
    val repository: NotificationRepository
        get() = EntryPointAccessors.fromApplication(app, RecentWidgetEntryPoint::class.java).notificationRepository()

    override fun before() {
        controller = Robolectric.buildService(MelrorexListenerService::class.java).create()
        service = controller.get()
    }

    override fun after() {
        controller.destroy()
    }

    fun sbn(pkg: String, title: String, text: String, configure: Notification.Builder.() -> Unit = {}): StatusBarNotification {
        val notification = Notification.Builder(app, "chats").setContentTitle(title).setContentText(text).apply(configure).build()
        return StatusBarNotification(pkg, pkg, nextId++, null, 10_000, 0, notification, Process.myUserHandle(), null, System.currentTimeMillis())
    }

    /** Posts to the bound service and waits until the capture it launched has finished. */
    fun post(sbn: StatusBarNotification): StatusBarNotification {
        val scope = service.javaClass.getDeclaredField("serviceScope").apply { isAccessible = true }.get(service) as CoroutineScope
        val collectors = scope.coroutineContext[Job]!!.children.count()
        service.onNotificationPosted(sbn)
        val deadline = System.currentTimeMillis() + 10_000
        while (scope.coroutineContext[Job]!!.children.count() != collectors) {
            check(System.currentTimeMillis() < deadline) { "capture not finished within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return sbn
    }

    fun post(pkg: String, title: String, text: String, configure: Notification.Builder.() -> Unit = {}) =
        post(sbn(pkg, title, text, configure))

    /** What the feed's repository holds (soft-deleted rows left out). */
    fun stored(): List<CapturedNotification> = runBlocking { repository.getAllNotifications().first() }

    fun stored(title: String): CapturedNotification = stored().single { it.title == title }
}
