/*
 * Checks the app's broadcast receivers as the real application registers them. A boot broadcast
 * must enqueue four unique WorkManager works. A package being added or removed must redraw a
 * placed recent-notifications widget from the repository. Each broadcast goes through the
 * application, and the main looper is drained before asserting.
 */
package com.melrorex.app.receiver

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.notification.model.CapturedNotification
import com.melrorex.app.MelrorexApplication
import com.melrorex.app.R
import com.melrorex.app.widget.RecentNotificationsWidget
import com.melrorex.app.widget.RecentWidgetEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The receivers get their broadcasts as the system sends them.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    private val app: MelrorexApplication = ApplicationProvider.getApplicationContext()
    private val workManager = WorkManager.getInstance(app)
    /**
     * The four unique work names, in the order enqueued() reports their counts.
     */
    private val names = listOf("cleanup_work", "digest_work", "backup_work", "fts_work")

    private fun broadcast(intent: Intent) {
        app.sendBroadcast(intent)
        // Runs the queued receiver calls on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // WorkManager runs each new work at once, so a scheduled work is enqueued or already running.
    private fun enqueued() = names.map { name ->
        workManager.getWorkInfosForUniqueWork(name).get().count { !it.state.isFinished }
    }

    @Test
    fun bothBootActionsEnqueueTheFourUniqueWorks() {
        for (action in listOf(Intent.ACTION_BOOT_COMPLETED, "android.intent.action.QUICKBOOT_POWERON")) {
            // What the start enqueued, or an earlier test, is cancelled first.
            workManager.cancelAllWork().result.get()
            assertEquals(listOf(0, 0, 0, 0), enqueued())
            broadcast(Intent(action))
            // Each boot action on its own schedules all four works.
            assertEquals(listOf(1, 1, 1, 1), enqueued())
        }
        // The receiver's own test of the action: anything else schedules nothing.
        workManager.cancelAllWork().result.get()
        // Called directly, so the receiver itself must turn away the other action.
        BootReceiver().onReceive(app, Intent(Intent.ACTION_TIME_CHANGED))
        assertEquals(listOf(0, 0, 0, 0), enqueued())
    }

    @Test
    fun aPackageAddedOrRemovedRefreshesAPlacedRecentWidget() {
        // The repository from the Hilt graph, so rows inserted here are the ones the widget reads.
        val repository = EntryPointAccessors.fromApplication(app, RecentWidgetEntryPoint::class.java).notificationRepository()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Places one widget, so updates have an id to draw into.
        val id = widgets.createWidget(RecentNotificationsWidget::class.java, R.layout.widget_template)
        val body = { widgets.getViewFor(id).findViewById<TextView>(R.id.widgetBody)!!.text.toString() }
        // Nothing is stored yet, so the widget shows its empty text.
        assertEquals("No recent notifications", body())

        for ((action, n) in listOf(Intent.ACTION_PACKAGE_ADDED to 1, Intent.ACTION_PACKAGE_REMOVED to 2)) {
            runBlocking {
                // The capture time is the current time plus n, so the second capture is the newer
                // one.
                repository.insert(
                    CapturedNotification(
                        "$n", "com.chat", "Chat", "Ana $n", "hello", null, null, null, null, null, null, null,
                        "msg", 0, System.currentTimeMillis() + n, false, false, false, false, null, null, null, null, null,
                    ),
                )
            }
            // The package: URI gives the intent the data form that package broadcasts carry.
            app.sendBroadcast(Intent(action, Uri.parse("package:com.new.app")))
            shadowOf(Looper.getMainLooper()).idle()
            // Entries run newest first as "app: title", one per line, so after the second
            // broadcast the body is "Chat: Ana 2" and then "Chat: Ana 1".
            assertEquals((n downTo 1).joinToString("\n") { "Chat: Ana $it" }, body())
        }
    }
}
