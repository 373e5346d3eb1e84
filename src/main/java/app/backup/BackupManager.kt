/*
 * Turns captured notifications and a fixed set of settings into one JSON document, writes it
 * encrypted into the app's external files "backups" directory, and reads the newest such file back
 * to replace both. buildBackupJson gathers the data, createBackup encrypts it into a new
 * timestamped .enc file, and restoreBackup reverses the process. Both file paths go through
 * encryptedFile, so the writer and the reader share one keystore master key and one encryption
 * scheme. The JSON field names written by buildBackupJson must match the ones restoreBackup
 * parses, or restored records lose those values.
 */
package app.backup

import android.app.Notification
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import app.notification.model.CapturedNotification
import repository.NotificationRepository
import data.NotificationRepositoryImpl
import settings.SettingsPreferences
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class BackupManager(
    private val context: Context,
    private val settingsPreferences: SettingsPreferences,
    private val notificationRepository: NotificationRepository
) {
    /**
     * Takes one snapshot of every stored notification and of each setting by reading the first
     * value of each flow. It then nests them as "notifications" and "settings" beside a
     * "createdAt" millisecond timestamp.
     */
    suspend fun buildBackupJson(): JSONObject {
        // The repository is cast to NotificationRepositoryImpl to reach observeAll; any other
        // NotificationRepository implementation makes this cast throw ClassCastException.
        val notifications = (notificationRepository as NotificationRepositoryImpl).observeAll().first()
        val settings = JSONObject()
            .put("dynamicTheme", settingsPreferences.dynamicTheme.first())
            .put("incognito", settingsPreferences.incognito.first())
            .put("autoDeleteDays", settingsPreferences.autoDeleteDays.first())
            .put("digest", settingsPreferences.digest.first())
            .put("keywordAlerts", settingsPreferences.keywordAlerts.first())
            .put("appLockEnabled", settingsPreferences.appLockEnabled.first())

        val array = JSONArray()
        // org.json's put drops null properties, so an absent key in a backup means null, and
        // restoreBackup maps it back to null through optString's empty result. The notificationId
        // property is stored under "id".
        notifications.forEach { notification ->
            array.put(
                JSONObject()
                    .put("id", notification.notificationId)
                    .put("packageName", notification.packageName)
                    .put("appName", notification.appName)
                    .put("title", notification.title)
                    .put("text", notification.text)
                    .put("bigText", notification.bigText)
                    .put("subText", notification.subText)
                    .put("summaryText", notification.summaryText)
                    .put("channelId", notification.channelId)
                    .put("groupKey", notification.groupKey)
                    .put("conversationKey", notification.conversationKey)
                    .put("iconPath", notification.iconPath)
                    .put("category", notification.category)
                    .put("priority", notification.priority)
                    .put("capturedAt", notification.capturedAt)
                    .put("isRead", notification.isRead)
                    .put("isStarred", notification.isStarred)
                    .put("isDeleted", notification.isDeleted)
                    .put("isOngoing", notification.isOngoing)
                    .put("tickerText", notification.tickerText)
                    .put("largeIconPath", notification.largeIconPath)
                    .put("actionsJson", notification.actionsJson)
                    .put("contentUrl", notification.contentUrl)
                    .put("notificationKey", notification.notificationKey)
            )
        }

        return JSONObject()
            .put("createdAt", System.currentTimeMillis())
            .put("notifications", array)
            .put("settings", settings)
    }

    /**
     * Returns the absolute path of the new backup; each call writes a separate file and leaves
     * older ones in place.
     */
    suspend fun createBackup(): String {
        val backupJson = buildBackupJson().toString()
        // mkdirs is needed before the first backup and does nothing when the directory already
        // exists.
        val dir = File(context.getExternalFilesDir(null), "backups").apply { mkdirs() }
        // A millisecond timestamp gives each backup a new name, because EncryptedFile refuses to
        // open an output over an existing file; two calls in the same millisecond would produce
        // the same name.
        val file = File(dir, "backup_${System.currentTimeMillis()}.enc")
        val encryptedFile = encryptedFile(file)
        encryptedFile.openFileOutput().use { stream ->
            stream.write(backupJson.toByteArray(Charsets.UTF_8))
        }
        return file.absolutePath
    }

    /**
     * Builds the same AES256-GCM master key (the builder's default keystore alias) and a streaming
     * AES256_GCM_HKDF_4KB wrapper for the file on every call, which is why restoreBackup can
     * decrypt what createBackup wrote.
     */
    fun encryptedFile(file: File): EncryptedFile {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        return EncryptedFile.Builder(
            context,
            file,
            masterKey,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()
    }

    /**
     * Returns false only when there is no backups directory or no .enc file in it; corrupt,
     * undecryptable or incomplete backups surface as exceptions instead.
     */
    suspend fun restoreBackup(): Boolean {
        val backupDir = File(context.getExternalFilesDir(null), "backups")
        if (!backupDir.exists()) return false
        // Picks the .enc file with the newest modification time, not the newest name; a null
        // result from listFiles is treated like an empty directory.
        val latest = backupDir.listFiles()
            ?.filter { it.isFile && it.extension == "enc" }
            ?.maxByOrNull { it.lastModified() }
            ?: return false

        val encrypted = encryptedFile(latest)
        val raw = encrypted.openFileInput().use { input ->
            String(input.readBytes(), Charsets.UTF_8)
        }
        // getJSONArray and the getString/getLong calls below throw JSONException when
        // "notifications", "id", "packageName", "appName", "category" or "capturedAt" is missing,
        // which aborts the restore before anything is replaced.
        val root = JSONObject(raw)
        val notificationsArray = root.getJSONArray("notifications")
        val notifications = mutableListOf<CapturedNotification>()
        for (index in 0 until notificationsArray.length()) {
            val item = notificationsArray.getJSONObject(index)
            // Optional strings that are missing or blank become null, so a saved title of "  " is
            // restored as null. priority falls back to Notification.PRIORITY_DEFAULT and the four
            // flags fall back to false when absent.
            notifications += CapturedNotification(
                id = item.getString("id"),
                packageName = item.getString("packageName"),
                appName = item.getString("appName"),
                title = item.optString("title").takeIf { it.isNotBlank() },
                text = item.optString("text").takeIf { it.isNotBlank() },
                bigText = item.optString("bigText").takeIf { it.isNotBlank() },
                subText = item.optString("subText").takeIf { it.isNotBlank() },
                summaryText = item.optString("summaryText").takeIf { it.isNotBlank() },
                channelId = item.optString("channelId").takeIf { it.isNotBlank() },
                groupKey = item.optString("groupKey").takeIf { it.isNotBlank() },
                conversationKey = item.optString("conversationKey").takeIf { it.isNotBlank() },
                iconPath = item.optString("iconPath").takeIf { it.isNotBlank() },
                category = item.getString("category"),
                priority = item.optInt("priority", Notification.PRIORITY_DEFAULT),
                capturedAt = item.getLong("capturedAt"),
                isRead = item.optBoolean("isRead", false),
                isStarred = item.optBoolean("isStarred", false),
                isDeleted = item.optBoolean("isDeleted", false),
                isOngoing = item.optBoolean("isOngoing", false),
                tickerText = item.optString("tickerText").takeIf { it.isNotBlank() },
                largeIconPath = item.optString("largeIconPath").takeIf { it.isNotBlank() },
                actionsJson = item.optString("actionsJson").takeIf { it.isNotBlank() },
                contentUrl = item.optString("contentUrl").takeIf { it.isNotBlank() },
                notificationKey = item.optString("notificationKey").takeIf { it.isNotBlank() }
            )
        }
        // Read before replaceAll, so a backup without a "settings" object fails before the stored
        // notifications are replaced.
        val settings = root.getJSONObject("settings")
        (notificationRepository as NotificationRepositoryImpl).replaceAll(notifications)

        // Each setting is written in its own edit transaction, after the notifications. Defaults
        // apply per key when the backup lacks it, so a missing "autoDeleteDays" is stored as 30.
        settingsPreferences.dataStore.edit { prefs ->
            prefs[booleanPreferencesKey("dynamic_theme")] = settings.optBoolean("dynamicTheme", true)
        }
        settingsPreferences.dataStore.edit { prefs ->
            prefs[booleanPreferencesKey("incognito")] = settings.optBoolean("incognito", false)
        }
        settingsPreferences.dataStore.edit { prefs ->
            prefs[intPreferencesKey("auto_delete_days")] = settings.optInt("autoDeleteDays", 30)
        }
        settingsPreferences.dataStore.edit { prefs ->
            prefs[booleanPreferencesKey("digest")] = settings.optBoolean("digest", false)
        }
        settingsPreferences.dataStore.edit { prefs ->
            prefs[booleanPreferencesKey("keyword_alerts")] = settings.optBoolean("keywordAlerts", false)
        }
        // App lock goes through setAppLockEnabled rather than a direct key write like the settings
        // above.
        settingsPreferences.setAppLockEnabled(settings.optBoolean("appLockEnabled", false))

        return true
    }
}
