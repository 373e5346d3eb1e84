package screens

import android.app.Application
import android.app.Notification
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.notification.model.CapturedNotification
import com.melrorex.app.MainActivity
import com.melrorex.app.service.MelrorexListenerService
import com.melrorex.app.widget.RecentWidgetEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.time.LocalDate
import java.time.ZoneId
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

/** Opens a screen from home's top bar by its icon's description ("Search", "Timeline"). */
internal fun Started.openFromHome(icon: String) {
    waitUntil(10_000) { onAllNodes(hasContentDescription(icon)).fetchSemanticsNodes().isNotEmpty() }
    onNodeWithContentDescription(icon).performClick()
}

/** The card (or chip) whose text is [text]: the clickable node that holds it, not a text field. */
internal fun Started.clickable(text: String): SemanticsNodeInteraction =
    onNode(hasText(text) and hasClickAction() and !hasSetTextAction())

/** Epoch milliseconds of noon, [days] days before today, in the phone's zone. */
internal fun noonDaysAgo(days: Long): Long {
    val zone = ZoneId.systemDefault()
    return LocalDate.now(zone).minusDays(days).atTime(12, 0).atZone(zone).toInstant().toEpochMilli()
}

/**
 * The phone's side, as a rule inside the activity's: the bound capture service, the
 * StatusBarNotifications the test posts to it, and what the app's own graph stored.
 */
internal class Phone : ExternalResource() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var controller: ServiceController<MelrorexListenerService>
    private lateinit var service: MelrorexListenerService
    private var nextId = 1

    /** The app's own repository. */
    val repository: NotificationRepository
        get() = EntryPointAccessors.fromApplication(app, RecentWidgetEntryPoint::class.java).notificationRepository()

    override fun before() {
        controller = Robolectric.buildService(MelrorexListenerService::class.java).create()
        service = controller.get()
    }

    override fun after() {
        controller.destroy()
    }

    /** Installs an app with a label, so that its notifications are stored under that name. */
    fun install(pkg: String, label: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    })

    /**
     * Posts a notification to the bound service and waits until its capture has finished. The
     * phone's clock reads [at] (else the time now) while it is captured, where the test instruments
     * app.notifications, whose clock then is Robolectric's; that clock only moves forward, so
     * notifications are posted oldest first.
     */
    fun post(pkg: String, title: String, text: String, at: Long? = null, configure: Notification.Builder.() -> Unit = {}) {
        val notification = Notification.Builder(app, "chats").setContentTitle(title).setContentText(text).apply(configure).build()
        val sbn = StatusBarNotification(pkg, pkg, nextId++, null, 10_000, 0, notification, Process.myUserHandle(), null, System.currentTimeMillis())
        SystemClock.setCurrentTimeMillis(at ?: System.currentTimeMillis())
        val scope = service.javaClass.getDeclaredField("serviceScope").apply { isAccessible = true }.get(service) as CoroutineScope
        val collectors = scope.coroutineContext[Job]!!.children.count()
        service.onNotificationPosted(sbn)
        val deadline = System.currentTimeMillis() + 10_000
        while (scope.coroutineContext[Job]!!.children.count() != collectors) {
            check(System.currentTimeMillis() < deadline) { "capture not finished within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** What the repository holds (soft-deleted rows left out). */
    fun stored(title: String): CapturedNotification = runBlocking { repository.getAllNotifications().first() }.single { it.title == title }
}
