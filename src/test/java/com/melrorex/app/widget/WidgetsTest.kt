/*
 * Places each home-screen widget through its manifest provider info, then drives it with captures
 * from a real listener service and reads the inflated views. place inflates the provider's
 * initialLayout and registers it with the shadow AppWidgetManager. post builds a notification for
 * com.chat and hands it to onNotificationPosted. awaitBody polls the body text, because the
 * capture and the widget refresh run on the service's own threads. The service is created lazily
 * by the first post and destroyed after the test only if it was created, and both DataStores are
 * cleared before each test.
 */
package com.melrorex.app.widget

import android.app.Application
import android.app.Notification
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.premium.dataStore
import com.melrorex.app.MainActivity
import com.melrorex.app.R
import com.melrorex.app.receiver.PackageReceiver
import com.melrorex.app.service.MelrorexListenerService
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser
import settings.SettingsPreferences

/**
 * Places each widget as the phone does (its manifest entry names the provider info, whose
 * initialLayout the host inflates), posts notifications to the capture service and reads the
 * widget's texts and tap.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))
    /**
     * Lazy so tests that never post do not create the service; stop checks isInitialized before
     * destroying it.
     */
    private val service = lazy { Robolectric.buildService(MelrorexListenerService::class.java).create() }
    /**
     * Incremented before use, so post ids start at 1 and no post replaces an earlier one.
     */
    private var posted = 0

    @Before
    fun clear() = runBlocking<Unit> {
        SettingsPreferences(app).dataStore.edit { it.clear() }
        // Clearing both the settings store and the premium store gives each test default settings
        // and no leftover premium state.
        app.dataStore.edit { it.clear() }
    }

    @After
    fun stop() {
        if (service.isInitialized()) service.value.destroy()
    }

    private fun place(provider: Class<out AppWidgetProvider>): Int {
        // GET_META_DATA is needed; without it metaData would be null and getInt below would throw.
        val receiver = app.packageManager.getReceiverInfo(ComponentName(app, provider), PackageManager.GET_META_DATA)
        val info = app.resources.getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        // Skips the XML prolog to the first start tag, which must be the provider's root element.
        while (info.next() != XmlPullParser.START_TAG) continue
        assertEquals("appwidget-provider", info.name)
        // initialLayout is read from the android namespace; 0 comes back if the attribute is
        // absent.
        val layout = info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0)
        // The shadow inflates that layout and returns the widget id that text and the tap check
        // use.
        return widgets.createWidget(provider, layout)
    }

    /**
     * The !! makes a missing view fail the test at once.
     */
    private fun text(widgetId: Int, viewId: Int) =
        widgets.getViewFor(widgetId).findViewById<TextView>(viewId)!!.text.toString()

    /** Waits until the capture (on the service's own threads) has refreshed the widget's body. */
    private fun awaitBody(widgetId: Int, expected: String) {
        // Polls up to 5 s every 10 ms; if the deadline passes, the final assertEquals reports the
        // last text seen.
        val deadline = System.currentTimeMillis() + 5_000
        while (text(widgetId, R.id.widgetBody) != expected && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(expected, text(widgetId, R.id.widgetBody))
    }

    private fun post(title: String?, text: String = "hello") {
        val notification = Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title).setContentText(text).build()
        posted++
        service.value.get().onNotificationPosted(
            StatusBarNotification("com.chat", "com.chat", posted, null, 0, 0, 0, notification, Process.myUserHandle(), 0L),
        )
    }

    private fun assertTapOpensMainActivity(widgetId: Int) {
        // Clicks the container view, whose click intent must start MainActivity.
        widgets.getViewFor(widgetId).findViewById<View>(R.id.widgetContainer)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun quickAccessShowsItsFixedTextAndOpensTheApp() {
        val id = place(QuickAccessWidget::class.java)
        assertEquals("Melrorex", text(id, R.id.widgetTitle))
        assertEquals("Tap to open vault.", text(id, R.id.widgetBody))
        assertTapOpensMainActivity(id)
    }

    @Test
    fun recentShowsTheThreeNewestCapturesAsTheyAreStoredAndOpensTheApp() {
        val id = place(RecentNotificationsWidget::class.java)
        assertEquals("Recent Notifications", text(id, R.id.widgetTitle))
        assertEquals("No recent notifications", text(id, R.id.widgetBody))
        // Newest first and at most three lines: the fourth post pushes Ana out, and a null title
        // shows as an empty name after the Chat prefix.
        post("Ana")
        awaitBody(id, "Chat: Ana")
        post("Bo")
        awaitBody(id, "Chat: Bo\nChat: Ana")
        post("Cy")
        awaitBody(id, "Chat: Cy\nChat: Bo\nChat: Ana")
        post(null, text = "no title")
        awaitBody(id, "Chat: \nChat: Cy\nChat: Bo")
        assertTapOpensMainActivity(id)
    }

    @Test
    fun recentIsRefreshedByThePackageBroadcast() {
        val id = place(RecentNotificationsWidget::class.java)
        post("Ana")
        awaitBody(id, "Chat: Ana")
        val repository = EntryPointAccessors.fromApplication(app, RecentWidgetEntryPoint::class.java).notificationRepository()
        // Soft-deleting the only row does not by itself redraw the widget; the body still shows
        // Ana until the package broadcast arrives.
        runBlocking { repository.softDelete(repository.observeNotifications().first().single().id) }
        assertEquals("Chat: Ana", text(id, R.id.widgetBody))

        // Sent to the receiver by name: from API 26 (and so under Robolectric) an implicit
        // PACKAGE_REMOVED does not reach a receiver that only the manifest declares.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.chat")).setClass(app, PackageReceiver::class.java))
        // Idling the main looper delivers the broadcast and runs the refresh it causes.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("No recent notifications", text(id, R.id.widgetBody))
    }

    @Test
    fun statsCountsTodaysCapturesAsTheyAreStoredAndOpensTheApp() {
        val id = place(StatsWidget::class.java)
        assertEquals("Today's Stats", text(id, R.id.widgetTitle))
        // Zero before any capture; each stored post then raises the count by one.
        assertEquals("0 notifications saved today", text(id, R.id.widgetBody))
        post("Ana")
        awaitBody(id, "1 notifications saved today")
        post("Bo")
        awaitBody(id, "2 notifications saved today")
        assertTapOpensMainActivity(id)
    }
}
