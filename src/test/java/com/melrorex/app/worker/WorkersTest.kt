/*
 * Runs each background worker directly through the application's Hilt worker factory, against the
 * app's Room database and settings DataStore. It then checks the result in the database, the
 * backups folder or the posted digest notification. Captures are inserted through the repository
 * from the Hilt graph. deletedIds and the FTS test open the database file with plain SQLite to see
 * soft-deleted rows and index contents the repository does not show. setUp cancels scheduled work
 * and clears settings first, so every setting a test does not write is at its default when the
 * worker reads it.
 */
package com.melrorex.app.worker

import android.app.Notification
import android.app.NotificationManager
import android.database.sqlite.SQLiteDatabase
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import app.backup.BackupManager
import app.notification.model.CapturedNotification
import com.melrorex.app.MelrorexApplication
import com.melrorex.app.widget.RecentWidgetEntryPoint
import dagger.hilt.android.EntryPointAccessors
import data.NotificationRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SettingsPreferences
import standin.keystore.AndroidKeyStoreProvider
import java.io.File
import java.time.LocalDate
import java.time.ZoneId

/**
 * Each worker built by the application's HiltWorkerFactory, run on the graph's database and the
 * settings DataStore.
 */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val app: MelrorexApplication = ApplicationProvider.getApplicationContext()
    /**
     * Cast to the implementation so the tests can reach its dao directly.
     */
    private val repository = EntryPointAccessors.fromApplication(app, RecentWidgetEntryPoint::class.java)
        .notificationRepository() as NotificationRepositoryImpl
    private val settings = SettingsPreferences(app)
    /**
     * A getter, so each read lists the folder anew; listFiles returns null when the folder is
     * missing, and orEmpty turns that into an empty list.
     */
    private val backups get() = File(app.getExternalFilesDir(null), "backups").listFiles().orEmpty().toList()
    /**
     * Fixed once per test, so offsets such as now - 8 * DAY stay consistent across inserts.
     */
    private val now = System.currentTimeMillis()

    // The DataStore outlives each test, and the works the start scheduled are stopped so that only
    // the test's own worker acts. The phone's keystore is the host's part.
    @Before
    fun setUp() = runBlocking<Unit> {
        // get() blocks until the cancellation has been applied.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        settings.dataStore.edit { it.clear() }
        AndroidKeyStoreProvider.install()
    }

    private inline fun <reified W : CoroutineWorker> runWorker(): ListenableWorker.Result = runBlocking {
        // doWork is called directly, without scheduling; the app's workerFactory gives the worker
        // its injected dependencies.
        TestListenableWorkerBuilder<W>(app).setWorkerFactory(app.workerFactory).build().doWork()
    }

    /**
     * Only id, time, text, package, app name, title and read flag vary; every other field is
     * fixed, with category msg.
     */
    private fun captured(
        id: String, at: Long, text: String, packageName: String = "com.chat", appName: String = "Chat",
        title: String = "Ana", isRead: Boolean = false,
    ) = CapturedNotification(
        id, packageName, appName, title, text, null, null, null, null, null, null, null,
        "msg", 0, at, isRead, false, false, false, null, null, null, null, null,
    )

    private fun insert(vararg notifications: CapturedNotification) = runBlocking {
        notifications.forEach { repository.insert(it) }
    }

    private fun liveIds() = runBlocking { repository.observeAll().first().map { it.id } }

    /**
     * Uses a separate read-only connection, because soft-deleted rows do not appear in observeAll.
     */
    private fun deletedIds() = SQLiteDatabase.openDatabase(
        app.getDatabasePath("melrorex.db").path, null, SQLiteDatabase.OPEN_READONLY,
    ).use { db ->
        db.rawQuery("SELECT id FROM notifications WHERE isDeleted = 1 ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
    }

    /**
     * Epoch millis for a wall-clock time on a calendar day in the system zone: day(0, 9, 5) is
     * 9:05 today, and day(1, 9) is 9:00 yesterday.
     */
    private fun day(daysAgo: Long, hour: Int, minute: Int = 0) = LocalDate.now().minusDays(daysAgo)
        .atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun cleanupSoftDeletesWhatIsOlderThanTheRetentionSetInSettings() {
        // With 7 days' retention, the 8-day-old row is soft-deleted and stays in the table with
        // isDeleted = 1, while the 6-day-old row stays live.
        insert(captured("8d", now - 8 * DAY, "old"), captured("6d", now - 6 * DAY, "recent"))
        runBlocking { settings.setAutoDeleteDays(7) }
        assertEquals(ListenableWorker.Result.success(), runWorker<CleanupWorker>())
        assertEquals(listOf("6d"), liveIds())
        assertEquals(listOf("8d"), deletedIds())
    }

    @Test
    fun cleanupRaisesARetentionBelowOneDayToOneDay() {
        // DAY / 24 is one hour. A retention of 0 raised to 1 day deletes the 2-day-old row but
        // keeps the hour-old one; a cutoff of now would have removed both.
        insert(captured("2d", now - 2 * DAY, "old"), captured("1h", now - DAY / 24, "recent"))
        runBlocking { settings.setAutoDeleteDays(0) }
        runWorker<CleanupWorker>()
        assertEquals(listOf("1h"), liveIds())
    }

    @Test
    fun backupWritesAnEncryptedFileThatRestoresOnlyWhenBackupsAreOn() {
        insert(captured("1", now, "hello"))
        // With auto_backup at its default, the worker still succeeds but writes no file.
        assertEquals(ListenableWorker.Result.success(), runWorker<BackupWorker>())
        assertEquals(emptyList<File>(), backups)

        runBlocking { settings.setBoolean("auto_backup", true) }
        assertEquals(ListenableWorker.Result.success(), runWorker<BackupWorker>())
        val file = backups.single()
        assertTrue(file.name.endsWith(".enc"))
        // Read as ISO-8859-1 so every byte maps to one char; the plaintext word hello must not
        // appear in the file.
        assertFalse(file.readText(Charsets.ISO_8859_1).contains("hello"))

        runBlocking {
            // The history is emptied first, so restoreBackup returning true and row 1 reappearing
            // show that the data came from the file.
            repository.replaceAll(emptyList())
            assertTrue(BackupManager(app, settings, repository).restoreBackup())
        }
        assertEquals(listOf("1"), liveIds())
    }

    @Test
    fun digestPostsTodaysSummary() {
        // Row y is yesterday and is left out, so totals cover 8 rows. Payments are b2 and b3.
        // Verification codes are b1 and g, while s counts as a delivery though it contains the
        // word code. b1, b2 and b3 fall in the 9 o'clock hour. g and s are read, leaving 6 unread.
        insert(
            captured("y", day(1, 9), "Rs 100 debited", "com.bank", "Bank"),
            captured("b1", day(0, 9, 5), "Your code is 7731", "com.bank", "Bank"),
            captured("b2", day(0, 9, 10), "₹1,500 paid to Ana", "com.bank", "Bank"),
            captured("b3", day(0, 9, 20), "Rs 2500 credited. This is your new balance", "com.bank", "Bank"),
            captured("g", day(0, 10), "482913 is your Google code", "com.google", "Google", isRead = true),
            captured("s", day(0, 11), "Order 40213 shipped, tracking code in the app", "com.shop", "Shop", isRead = true),
            captured("w", day(0, 13), "See you at 5", "com.whatsapp", "WhatsApp"),
            captured("i", day(0, 14), "12 new followers 2 hours ago", "com.instagram.android", "Instagram"),
            captured("c", day(0, 15), "Standup in 2 hours 15 minutes", "com.calendar", "Calendar"),
        )
        // The digest is off by default, so it is turned on before the run.
        runBlocking { settings.setDigest(true) }
        assertEquals(ListenableWorker.Result.success(), runWorker<DigestWorker>())

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(902)
        assertEquals("melrorex_digest", posted.channelId)
        // The title counts today's 8 captures and the 2 payments.
        assertEquals("📊 8 notifications today • 💰 2 payments", posted.extras.getString(Notification.EXTRA_TITLE))
        // The short text names only the top three apps.
        assertEquals("Bank (3), Calendar (1), Instagram (1)", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Among apps with one capture, the expected order is Calendar, Instagram, WhatsApp, Shop,
        // newest capture first. Google, captured at 10:00, is beyond the five listed. The final
        // empty entry leaves a trailing newline.
        assertEquals(
            listOf(
                "📊 Daily Notification Summary", "━━━━━━━━━━━━━━━━━━━━", "Total: 8 notifications", "",
                "📱 Top Apps:", "  • Bank: 3", "  • Calendar: 1", "  • Instagram: 1", "  • WhatsApp: 1", "  • Shop: 1", "",
                "💡 Insights:", "  🔐 2 verification codes received", "  📦 1 delivery updates",
                "  💰 2 payment notifications", "  💬 2 social messages",
                "  ⏰ Most active hour: 9:00 AM (3 notifications)", "  📬 6 still unread", "",
            ).joinToString("\n"),
            posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString(),
        )
    }

    @Test
    fun digestPostsNothingWhenOffOrWhenNothingCameToday() {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        insert(captured("1", day(0, 9), "hello"))
        // With the digest off, the worker succeeds and posts nothing.
        assertEquals(ListenableWorker.Result.success(), runWorker<DigestWorker>())
        assertNull(manager.getNotification(902))

        // Turned on but with only a capture from yesterday, there is still nothing to post.
        runBlocking { settings.setDigest(true); repository.replaceAll(listOf(captured("y", day(1, 9), "hello"))) }
        assertEquals(ListenableWorker.Result.success(), runWorker<DigestWorker>())
        assertNull(manager.getNotification(902))
    }

    @Test
    fun theFtsIndexFollowsEachInsertAndTheRebuildRestoresIt() {
        insert(captured("1", now, "Your invoice is ready"), captured("2", now, "hello"))
        // Each call takes the current first emission of the FTS query, so it reflects the index at
        // that moment.
        val search = { runBlocking { repository.dao.ftsSearch("invoice").first().map { it.id } } }
        assertEquals(listOf("1"), search())
        // Emptying the FTS table directly leaves the notifications rows in place, so only the
        // index is lost until the rebuild worker runs.
        SQLiteDatabase.openDatabase(app.getDatabasePath("melrorex.db").path, null, SQLiteDatabase.OPEN_READWRITE)
            .use { it.execSQL("DELETE FROM notifications_fts") }
        assertEquals(emptyList<String>(), search())
        assertEquals(ListenableWorker.Result.success(), runWorker<FtsRebuildWorker>())
        assertEquals(listOf("1"), search())
    }

    private companion object {
        /**
         * Milliseconds in 24 hours.
         */
        const val DAY = 86_400_000L
    }
}
