/*
 * Checks a full backup round trip. Two notifications and six settings are stored through the real
 * Room repository and SettingsPreferences, and BackupManager writes a backup file. The data is
 * then overwritten, and restoreBackup must bring back exactly the saved list and setting values.
 * The test also asserts that the plain text "hello" does not appear in the file's bytes.
 */
package app.backup

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.notification.model.CapturedNotification
import com.melrorex.app.data.local.db.MelrorexDatabase
import com.melrorex.app.di.DatabaseModule
import data.NotificationRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.SettingsPreferences
import standin.keystore.AndroidKeyStoreProvider
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackupManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val database: MelrorexDatabase = DatabaseModule.provideDatabase(context)
    private val repository = NotificationRepositoryImpl(DatabaseModule.provideNotificationDao(database))
    private val settings = SettingsPreferences(context)
    private val backups = BackupManager(context, settings, repository)
    private val now = System.currentTimeMillis()

    // The host's part: the phone's keystore, which Robolectric lacks.
    @Before
    fun setUp() = runBlocking<Unit> {
        AndroidKeyStoreProvider.install()
        // Clearing before each test means no setting from an earlier test can end up in the
        // backup.
        settings.dataStore.edit { it.clear() }
    }

    @After
    fun close() = database.close()

    /**
     * Builds a complete CapturedNotification with fixed values for every field except id, text and
     * capture time, so the records differ only where the test sets them.
     */
    private fun captured(id: String, text: String?, capturedAt: Long) = CapturedNotification(
        id, "com.chat", "Chat", "Ana", text, "long text", null, null, "messages", null, "com.chat:Ana", null,
        "Chat", 1, capturedAt, true, false, false, false, null, null, "[{\"title\":\"Reply\"}]",
        "https://example.org/$id", "key-$id",
    )

    @Test
    fun aBackupRestoresTheNotificationsAndSettings() = runBlocking {
        // Record 2 has null text and an earlier time. The final equality check expects observeAll
        // to return the records in this same order.
        val saved = listOf(captured("1", "hello", now), captured("2", null, now - 1))
        saved.forEach { repository.insert(it) }
        settings.setDynamicTheme(false)
        settings.setIncognito(true)
        settings.setAutoDeleteDays(7)
        settings.setDigest(true)
        settings.setKeywordAlerts(true)
        settings.setAppLockEnabled(true)
        val path = backups.createBackup()
        // ISO-8859-1 maps each byte to one char, so any file content can be searched as text. The
        // missing "hello" shows the notification text is not stored in plain form.
        assertFalse(File(path).readText(Charsets.ISO_8859_1).contains("hello"))

        // Replacing the rows and wiping the settings means the later assertions can only pass
        // through what restoreBackup writes back.
        repository.replaceAll(listOf(captured("3", "later", now)))
        settings.dataStore.edit { it.clear() }
        assertEquals(true, backups.restoreBackup())

        assertEquals(saved, repository.observeAll().first())
        // Values are compared in the order they were set: dynamic theme off, incognito on, 7
        // auto-delete days, and digest, keyword alerts and app lock on.
        assertEquals(
            listOf(false, true, 7, true, true, true),
            listOf(settings.dynamicTheme.first(), settings.incognito.first(), settings.autoDeleteDays.first(),
                settings.digest.first(), settings.keywordAlerts.first(), settings.appLockEnabled.first()),
        )
    }
}
