package testing

import android.app.Application
import android.app.Notification
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import androidx.compose.ui.test.hasText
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

/** The compose rule of a test that starts the app's own MainActivity. */
typealias Started = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** Onboarding done and notification access granted earlier: MainActivity opens on home. */
fun passedGates() = StartState { given ->
    SettingsPreferences(given).setOnboardingCompleted(true)
    grantNotificationAccess(given)
}

/** Waits (at most ten seconds) until a node shows [text]. */
fun Started.awaitText(text: String) =
    waitUntil(10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

/**
 * The phone's side, as a rule inside the activity's: the bound capture service, the
 * StatusBarNotifications the test posts to it, and what the app's own graph stored.
 */
class Phone : ExternalResource() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var controller: ServiceController<MelrorexListenerService>
    lateinit var service: MelrorexListenerService
    private var nextId = 1

    /** The app's own repository, as the screens read it. */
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

    fun sbn(pkg: String, title: String, text: String, configure: Notification.Builder.() -> Unit = {}): StatusBarNotification {
        val notification = Notification.Builder(app, "chats").setContentTitle(title).setContentText(text).apply(configure).build()
        return StatusBarNotification(pkg, pkg, nextId++, null, 10_000, 0, notification, Process.myUserHandle(), null, System.currentTimeMillis())
    }

    /** Posts to the bound service and waits until the capture it launched has finished. */
    fun post(sbn: StatusBarNotification): StatusBarNotification {
        val scope = service.javaClass.getDeclaredField("serviceScope").apply { isAccessible = true }.get(service) as CoroutineScope
        val collectors = scope.coroutineContext[Job]!!.children.count()
        service.onNotificationPosted(sbn)
        await("capture not finished") { scope.coroutineContext[Job]!!.children.count() == collectors }
        return sbn
    }

    /** Waits (at most ten seconds) until a settings collector has carried [value] into the service's [field]. */
    fun awaitPolicy(field: String, value: Any) =
        await("$field is not $value") { service.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(service) == value }

    /** Runs the main looper until [done] holds, for at most ten seconds. */
    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "$what within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Posts a notification and waits for its capture. The phone's clock reads [at] (else the time
     * now) while it is captured, where the test instruments app.notifications, whose clock then
     * is Robolectric's; that clock only moves forward, so notifications are posted oldest first.
     */
    fun post(pkg: String, title: String, text: String, at: Long? = null, configure: Notification.Builder.() -> Unit = {}): StatusBarNotification {
        val sbn = sbn(pkg, title, text, configure)
        SystemClock.setCurrentTimeMillis(at ?: System.currentTimeMillis())
        return post(sbn)
    }

    /** What the screens' repository holds (soft-deleted rows left out). */
    fun stored(): List<CapturedNotification> = runBlocking { repository.getAllNotifications().first() }

    fun stored(title: String): CapturedNotification = stored().single { it.title == title }
}
