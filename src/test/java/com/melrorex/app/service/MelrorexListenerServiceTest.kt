/*
 * Drives the notification listener service under Robolectric. Each test posts
 * StatusBarNotifications built by sbn, then checks three things: what lands in the repository
 * taken from the application's Hilt graph, the status notification 901, and any alert that was
 * posted. Settings and premium DataStores are edited directly, and awaitPolicy polls the service's
 * private fields by reflection until its collectors have taken up the change, so each post sees
 * the intended policy. post waits for the service's capture coroutines to finish, so assertions
 * can read storage right after it returns. setUp clears both stores before binding, and tearDown
 * destroys every live service and clears them again.
 */
package com.melrorex.app.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.notification.model.CapturedNotification
import app.premium.DataStoreProvider
import app.premium.PrefKeys
import app.settings.SettingsKeys
import com.melrorex.app.MainActivity
import com.melrorex.app.MelrorexApplication
import com.melrorex.app.widget.RecentWidgetEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import settings.SettingsPreferences

/**
 * The phone's part: the test binds the listener service, posts StatusBarNotifications to it and
 * reads what the app's own graph stored, as the home feed would.
 */
@RunWith(RobolectricTestRunner::class)
class MelrorexListenerServiceTest {
    /**
     * Typed as MelrorexApplication, because the tests rely on the app being that class, whose Hilt
     * graph also supplies the repository below.
     */
    private val app: MelrorexApplication = ApplicationProvider.getApplicationContext()
    private val settings = SettingsPreferences(app)
    private val premium = DataStoreProvider.dataStore(app)
    /**
     * The same repository the service writes to, reached through the widget entry point, so
     * stored() reads what a capture put there.
     */
    private val repository = EntryPointAccessors.fromApplication(app, RecentWidgetEntryPoint::class.java).notificationRepository()
    /**
     * Its shadow exposes the status notification with id 901 and any keyword alert the service
     * posts.
     */
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Holds every controller still alive; rebind removes and destroys the last one, and tearDown
     * destroys the rest.
     */
    private val controllers = mutableListOf<ServiceController<MelrorexListenerService>>()
    private lateinit var service: MelrorexListenerService
    /**
     * Each sbn call without an explicit id takes the next value, so separate posts get distinct
     * keys unless a test reuses an id to post an update.
     */
    private var nextId = 1

    // The DataStores live as long as the test JVM: each test starts, and leaves the next test
    // class, with default settings and a new free user.
    @Before
    fun setUp() {
        // Clearing before bind means the new service's settings collectors start from defaults
        // rather than from values an earlier test left.
        clearStores()
        service = bind()
    }

    @After
    fun tearDown() {
        controllers.forEach { it.destroy() }
        clearStores()
    }

    /**
     * DataStore edit suspends, so it runs blocking; clear() removes every key, which makes each
     * setting fall back to its default.
     */
    private fun clearStores() = runBlocking {
        settings.dataStore.edit { it.clear() }
        premium.edit { it.clear() }
    }

    /**
     * create() runs onCreate and get() returns the instance; the controller is recorded before
     * create so tearDown can destroy it.
     */
    private fun bind() = Robolectric.buildService(MelrorexListenerService::class.java).also { controllers += it }.create().get()

    /** The phone unbinds the service and binds a new one. */
    private fun rebind() {
        // The current service is always the last controller; destroying it first drops its
        // in-memory state, so the new instance starts with empty repeat memory.
        controllers.removeAt(controllers.lastIndex).destroy()
        service = bind()
    }

    /**
     * Defaults give a WhatsApp chat message; configure runs after title, text and ongoing are set,
     * so a test can add a content intent, group or style on top.
     */
    private fun sbn(
        pkg: String = "com.whatsapp", title: String = "Ana", text: String = "hello", id: Int = nextId++,
        channel: String = "chats", ongoing: Boolean = false, configure: Notification.Builder.() -> Unit = {},
    ): StatusBarNotification {
        val notification = Notification.Builder(app, channel).setContentTitle(title).setContentText(text)
            .setOngoing(ongoing).apply(configure).build()
        // A StatusBarNotification key is built from user, package, id, tag and uid, so two
        // notifications built here with the same id share a key, as an update does.
        return StatusBarNotification(pkg, pkg, id, null, 10_000, 0, notification, Process.myUserHandle(), null, System.currentTimeMillis())
    }

    /** Posts to the bound service and waits until every capture it launched has finished. */
    private fun post(sbn: StatusBarNotification) = sbn.also {
        // serviceScope is private, so it is read by reflection; the children of its Job are the
        // coroutines the service has launched.
        val scope = service.javaClass.getDeclaredField("serviceScope").apply { isAccessible = true }.get(service) as CoroutineScope
        // Counted before posting: this baseline is the long-lived collectors, so any extra child
        // after the post is a capture still running.
        val collectors = scope.coroutineContext[Job]!!.children.count()
        service.onNotificationPosted(it)
        // Returns once the count falls back to the baseline; if the post launched nothing, or the
        // capture already ended, the condition holds at once.
        await { scope.coroutineContext[Job]!!.children.count() == collectors }
    }

    /**
     * Polls for up to 10 s; each pass idles the main looper so main-thread work runs, then sleeps
     * 5 ms to let background threads move; on timeout check throws IllegalStateException.
     */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not met within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Waits until a settings collector has carried a value into the service's policy field. */
    private fun awaitPolicy(field: String, value: Any) =
        await { service.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(service) == value }

    /**
     * Takes the first emission, which is the stored contents at the time of the call.
     */
    private fun stored(): List<CapturedNotification> = runBlocking { repository.getAllNotifications().first() }

    /**
     * Null titles become empty strings and the list is sorted, so the order of storage does not
     * matter to assertions.
     */
    private fun titles() = stored().map { it.title.orEmpty() }.sorted()

    /**
     * If no notification 901 is posted, the ?. chain yields null and toString() gives the text
     * null, so the assertion fails showing that.
     */
    private fun statusText() = shadowOf(notificationManager).getNotification(901)?.extras?.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun anOrdinaryNotificationIsStoredWithItsAppTitleTextCategoryAndLink() {
        // Installing the package with the label WhatsApp is what gives the row the expected
        // appName.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp"; nonLocalizedLabel = "WhatsApp" }
        })
        // The URL ends at the space, so contentUrl leaves out the trailing word tonight.
        val posted = post(sbn(title = "Ana", text = "Look at https://example.com/trip/42 tonight"))

        val row = stored().single()
        assertEquals(listOf("com.whatsapp", "WhatsApp", "Ana", "Look at https://example.com/trip/42 tonight", "Chat"),
            listOf(row.packageName, row.appName, row.title, row.text, row.category))
        assertEquals("https://example.com/trip/42", row.contentUrl)
        assertEquals(posted.key, row.notificationKey)
        // One stored row counted against the free limit of 200.
        assertEquals("1/200 notifications saved today", statusText())
    }

    @Test
    fun ownNoiseAndGroupSummaryNotificationsAreNotStored() {
        // A post from the app's own package, a blank title with empty text, a Checking for
        // messages… status and a group summary are each dropped; only the plain Ana post remains.
        post(sbn(pkg = app.packageName, title = "Melrorex"))
        post(sbn(title = " ", text = ""))
        post(sbn(title = "Mail", text = "Checking for messages…"))
        post(sbn(title = "Chats", text = "3 new") { setGroup("g").setGroupSummary(true).setStyle(Notification.InboxStyle().addLine("Ana: hi").setSummaryText("3 new")) })
        post(sbn(title = "Ana"))
        assertEquals(listOf("Ana"), titles())
    }

    @Test
    fun incognitoBlockedAppsAndBlockedChannelsAreNotStored() {
        // Each setting change is followed by awaitPolicy; without it, a post could reach the
        // service before its collector updated the field.
        runBlocking { settings.setIncognito(true) }
        awaitPolicy("incognitoMode", true)
        post(sbn(title = "incognito"))
        runBlocking { settings.setIncognito(false) }
        awaitPolicy("incognitoMode", false)

        runBlocking { settings.setAppEnabled("com.bank", false) }
        awaitPolicy("blockedPackages", setOf("com.bank"))
        post(sbn(pkg = "com.bank", title = "blocked app"))

        // Blocked channels are stored as package|channel, so promo is blocked only for
        // com.whatsapp, and com.shop's promo channel is still captured.
        runBlocking { settings.dataStore.edit { it[SettingsKeys.BLOCKED_CHANNELS] = setOf("com.whatsapp|promo") } }
        awaitPolicy("blockedChannels", setOf("com.whatsapp|promo"))
        post(sbn(channel = "promo", title = "blocked channel"))
        post(sbn(pkg = "com.shop", channel = "promo", title = "other app's channel"))
        post(sbn(title = "after incognito"))

        assertEquals(listOf("after incognito", "other app's channel"), titles())
    }

    @Test
    fun anImmediateRepeatIsNotStoredButAnUpdateIs() {
        val first = post(sbn(title = "Ana", text = "hello"))
        // An identical repost, then an update with the same id whose text differs only by case and
        // spaces: neither is stored, so only hello survives from these three posts.
        post(first)
        post(sbn(id = first.id, title = "Ana", text = "  HELLO "))
        // The repeat guard holds even where duplicates are allowed.
        runBlocking { settings.setBoolean(SettingsKeys.IGNORE_DUPLICATES.name, false) }
        awaitPolicy("ignoreDuplicates", false)
        // With duplicates allowed, the immediate repeat is still dropped, while the changed text
        // hello again is stored, giving two rows.
        post(first)
        post(sbn(id = first.id, title = "Ana", text = "hello again"))
        assertEquals(listOf("hello", "hello again"), stored().map { it.text.orEmpty() }.sorted())
    }

    @Test
    fun thePolicyCollectorsChangeWhatIsCaptured() {
        // With capture off the post is dropped; turning it back on is awaited before the next
        // post.
        runBlocking { settings.setBoolean(SettingsKeys.CAPTURE_ENABLED.name, false) }
        awaitPolicy("captureEnabled", false)
        post(sbn(title = "capture off"))
        runBlocking { settings.setBoolean(SettingsKeys.CAPTURE_ENABLED.name, true) }
        awaitPolicy("captureEnabled", true)

        // ongoing kept is stored because ongoing posts are captured by default; after
        // IGNORE_ONGOING turns on, the next ongoing post is dropped.
        post(sbn(title = "ongoing kept", ongoing = true))
        runBlocking { settings.setBoolean(SettingsKeys.IGNORE_ONGOING.name, true) }
        awaitPolicy("ignoreOngoing", true)
        post(sbn(title = "ongoing ignored", ongoing = true))

        // A rebound service has no repeat memory: the stored copy makes a re-post a duplicate,
        // until duplicates are allowed.
        val again = post(sbn(title = "again"))
        rebind()
        post(again)
        // The setting is written before rebinding, and awaitPolicy then runs against the new
        // instance's field, so the last post sees duplicates allowed.
        runBlocking { settings.setBoolean(SettingsKeys.IGNORE_DUPLICATES.name, false) }
        rebind()
        awaitPolicy("ignoreDuplicates", false)
        post(again)

        // Two copies of again plus ongoing kept; the capture-off post and the ignored ongoing post
        // are absent.
        assertEquals(listOf("again", "again", "ongoing kept"), titles())
    }

    @Test
    fun aFreeUsersCaptureAfterTheTwoHundredthOfTheDayIsNotStored() {
        // LAST_USE_DATE is today's date in yyyy-MM-dd, so the stored count of 199 is taken as
        // today's and is not reset.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        runBlocking { premium.edit { it[PrefKeys.LAST_USE_DATE] = today; it[PrefKeys.DAILY_USE_COUNT] = 199 } }

        // The 200th capture is allowed and lifts the counter to 200; the 201st is refused.
        post(sbn(title = "200th"))
        post(sbn(title = "201st"))

        assertEquals(listOf("200th"), titles())
        assertEquals(200, runBlocking { premium.data.first()[PrefKeys.DAILY_USE_COUNT] })
        // The numerator is 1, the one row stored in this test, not the 200 of the counter; the
        // text adds the limit note.
        assertEquals("1/200 saved today (limit reached \u2014 upgrade to Pro)", statusText())
    }

    @Test
    fun proUsersAreNotLimited() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // The counter already sits at the limit, so a free user would have both posts refused.
        runBlocking { premium.edit { it[PrefKeys.LAST_USE_DATE] = today; it[PrefKeys.DAILY_USE_COUNT] = 200 } }
        // A payment that the checkout reports turns Pro on; the premium collectors carry it over.
        runBlocking { service.premiumManager.activate("pay_test_1") }
        // isPremiumUser is set by collectors, so it is polled until true before posting.
        await { service.isPremiumUser }

        post(sbn(title = "201st"))
        post(sbn(title = "202nd"))

        assertEquals(listOf("201st", "202nd"), titles())
        // With Pro on, the status text no longer shows the /200 limit.
        assertEquals("2 notifications saved today", statusText())
    }

    @Test
    fun aKeywordMatchPostsTheAlertWhenAlertsAreOn() {
        // Posted before alerts are turned on, so it is stored but no alert follows.
        post(sbn(title = "Bank", text = "Your OTP is 4821"))
        runBlocking { settings.setKeywordAlerts(true) }
        await { service.keywordAlertsEnabled }
        // Of the two posts after alerts turn on, only the payment text yields an alert; see you
        // does not.
        post(sbn(title = "Bank", text = "Payment of 20 received"))
        post(sbn(title = "Ana", text = "see you"))

        val alerts = shadowOf(notificationManager).allNotifications
            .filter { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Keyword alert" }
        // No package label is installed in this test, and the expected alert prefix is Whatsapp.
        assertEquals(listOf("Whatsapp: Payment of 20 received"), alerts.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() })
    }

    @Test
    fun clickNotificationSendsTheActiveNotificationsContentIntent() {
        // An immutable PendingIntent carrying an extra, so the started activity shows whose intent
        // was sent.
        val open = PendingIntent.getActivity(app, 7, Intent(app, MainActivity::class.java).putExtra("chat", "Ana"), PendingIntent.FLAG_IMMUTABLE)
        val posted = sbn { setContentIntent(open) }
        // Registered as active on the shadow, which is where clickNotification finds it by key.
        shadowOf(service).addActiveNotification(posted)
        post(posted)

        assertTrue(MelrorexListenerService.clickNotification(posted.key))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals("Ana", started.getStringExtra("chat"))
        // A notification that is no longer active has nothing to open.
        assertFalse(MelrorexListenerService.clickNotification(sbn().key))
    }
}
