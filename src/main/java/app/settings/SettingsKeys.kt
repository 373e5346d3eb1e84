/*
 * Names the typed preference keys of the settings store. A value is found only under the exact
 * name it was saved with, so renaming one of these strings leaves earlier values unread.
 */
package app.settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * The settings' DataStore keys. The names are the ones BackupManager restores by.
 */
object SettingsKeys {
    /**
     * The theme mode is stored as a string.
     */
    val THEME_MODE = stringPreferencesKey("theme_mode")
    val DYNAMIC_THEME = booleanPreferencesKey("dynamic_theme")
    val INCOGNITO = booleanPreferencesKey("incognito")
    val APP_LOCK = booleanPreferencesKey("app_lock")
    val PIN_HASH = stringPreferencesKey("pin_hash")
    val DIGEST_ENABLED = booleanPreferencesKey("digest")
    val KEYWORD_ALERTS = booleanPreferencesKey("keyword_alerts")
    /**
     * The days setting is an Int key.
     */
    val AUTO_DELETE_DAYS = intPreferencesKey("auto_delete_days")
    val AUTO_BACKUP = booleanPreferencesKey("auto_backup")
    /**
     * Blocked packages are a string set, read and replaced as one whole value.
     */
    val BLOCKED_PACKAGES = stringSetPreferencesKey("blocked_packages")
    val BLOCKED_CHANNELS = stringSetPreferencesKey("blocked_channels")
    val CAPTURE_ENABLED = booleanPreferencesKey("capture_enabled")
    val IGNORE_DUPLICATES = booleanPreferencesKey("ignore_duplicates")
    val IGNORE_ONGOING = booleanPreferencesKey("ignore_ongoing")
    val ONBOARDING_COMPLETED = booleanPreferencesKey("onboarding_completed")
}
