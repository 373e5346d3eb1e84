/*
 * Checks NotificationDeduplicator against one row stored in a real Room database. A later capture
 * with the same content counts as a duplicate within 20 seconds, or within 10 minutes when it is
 * ongoing. Every capture is built with identical fields apart from id, time, text, title and the
 * ongoing flag.
 */
package app.notifications

import androidx.test.core.app.ApplicationProvider
import app.notification.model.CapturedNotification
import com.melrorex.app.data.local.db.MelrorexDatabase
import com.melrorex.app.di.DatabaseModule
import data.NotificationRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationDeduplicatorTest {
    private val database: MelrorexDatabase = DatabaseModule.provideDatabase(ApplicationProvider.getApplicationContext())
    private val repository = NotificationRepositoryImpl(DatabaseModule.provideNotificationDao(database))
    private val deduplicator = NotificationDeduplicator(repository)
    private val now = System.currentTimeMillis()

    @After
    fun close() = database.close()

    private fun captured(id: String, capturedAt: Long, text: String? = "Playing", ongoing: Boolean = false) =
        CapturedNotification(
            id, "com.music", "Music", "Song", text, null, null, null, null, null, null, null, "Other", 0,
            capturedAt, false, false, false, ongoing, null, null, null, null, "0|com.music|1|null|10",
        )

    @Test
    fun sameContentIsADuplicateWithin20sOr10MinutesWhenOngoing() = runBlocking {
        repository.insert(captured("1", now))
        // Each case is timed against the row stored at now. 15 s is inside the 20 s window and 25
        // s is outside it. An ongoing capture at 300 s (5 min) is still inside the 10 minute
        // window, and 700 s (about 11.7 min) is not.
        assertEquals(true, deduplicator.isDuplicate(captured("2", now + 15_000)))
        assertEquals(false, deduplicator.isDuplicate(captured("3", now + 15_000, text = "Paused")))
        assertEquals(false, deduplicator.isDuplicate(captured("4", now + 25_000)))
        assertEquals(true, deduplicator.isDuplicate(captured("5", now + 300_000, ongoing = true)))
        assertEquals(false, deduplicator.isDuplicate(captured("6", now + 700_000, ongoing = true)))
        // With both title and text null there is no content to compare, so even 1 s later it is
        // not a duplicate.
        assertEquals(false, deduplicator.isDuplicate(captured("7", now + 1_000, text = null).copy(title = null)))
    }
}
