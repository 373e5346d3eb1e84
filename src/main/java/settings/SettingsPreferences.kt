/*
 * Keeps the user's settings in one preferences DataStore and hands each one out as a Flow that
 * falls back to a fixed default while its key is absent. Every read goes through read(), which
 * maps the store's whole Preferences snapshot to one value. Every write is a suspend call that
 * runs one DataStore edit, through write() for single values or update() for the string sets.
 * Several properties are only getters that return another property's Flow. Apps and channels are
 * turned off by adding them to a blocked set and turned back on by removing them.
 */
package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.settings.SettingsKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate is top-level, so every SettingsPreferences shares one DataStore instance for the
 * file; DataStore refuses two active instances on the same file.
 */
private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "melrorex_settings")

/**
 * The user's settings on DataStore. Where the screens and workers name one setting in two ways
 * (incognito and incognitoMode, autoDeleteDays and retentionDays, ...) both names read one key.
 */
class SettingsPreferences(context: Context) {
    // Taking applicationContext keeps the store from holding on to an Activity that may have been
    // passed in.
    val dataStore: DataStore<Preferences> = context.applicationContext.settingsDataStore

    // dataStore.data emits the whole snapshot after any key changes and map does not drop repeats,
    // so a collector can see the same value again when an unrelated setting is written. On a fresh
    // install, themeMode emits "system".
    private fun <T> read(key: Preferences.Key<T>, default: T): Flow<T> = dataStore.data.map { it[key] ?: default }

    val themeMode: Flow<String> = read(SettingsKeys.THEME_MODE, "system")
    val dynamicTheme: Flow<Boolean> = read(SettingsKeys.DYNAMIC_THEME, true)
    val incognito: Flow<Boolean> = read(SettingsKeys.INCOGNITO, false)
    val incognitoMode: Flow<Boolean> get() = incognito
    val appLock: Flow<Boolean> = read(SettingsKeys.APP_LOCK, false)
    val appLockEnabled: Flow<Boolean> get() = appLock
    // There is no default here: null means no PIN is stored, which is the state setPinHash(null)
    // restores.
    val pinHash: Flow<String?> = dataStore.data.map { it[SettingsKeys.PIN_HASH] }
    val appLockPin: Flow<String?> get() = pinHash
    val digest: Flow<Boolean> = read(SettingsKeys.DIGEST_ENABLED, false)
    val digestEnabled: Flow<Boolean> get() = digest
    val keywordAlerts: Flow<Boolean> = read(SettingsKeys.KEYWORD_ALERTS, false)
    val keywordAlertsEnabled: Flow<Boolean> get() = keywordAlerts
    val autoDeleteDays: Flow<Int> = read(SettingsKeys.AUTO_DELETE_DAYS, 30)
    val retentionDays: Flow<Int> get() = autoDeleteDays
    val backupEnabled: Flow<Boolean> = read(SettingsKeys.AUTO_BACKUP, false)

    /**
     * Apps whose notifications are not captured and that the feed leaves out: the hidden apps and
     * the apps switched off in app controls are one set; ignoredApps and hiddenAppsFlow name it too.
     */
    val blockedPackages: Flow<Set<String>> = read(SettingsKeys.BLOCKED_PACKAGES, emptySet())
    val hiddenAppsFlow: Flow<Set<String>> get() = blockedPackages
    // The set is copied into an alphabetically sorted list on each emission: {"b.app", "a.app"}
    // becomes ["a.app", "b.app"].
    val hiddenApps: Flow<List<String>> = blockedPackages.map { it.sorted() }
    val googleFilterPref: Flow<Set<String>> get() = blockedPackages
    val ignoredApps: Flow<Set<String>> get() = blockedPackages

    /** Channels not captured, as "package|channelId" ("package|__default__" for none). */
    val blockedChannels: Flow<Set<String>> = read(SettingsKeys.BLOCKED_CHANNELS, emptySet())
    val vendingFilterPref: Flow<Set<String>> get() = blockedChannels

    val captureEnabled: Flow<Boolean> = read(SettingsKeys.CAPTURE_ENABLED, true)
    val ignoreDuplicates: Flow<Boolean> = read(SettingsKeys.IGNORE_DUPLICATES, true)
    val ignoreOngoing: Flow<Boolean> = read(SettingsKeys.IGNORE_ONGOING, false)
    val onboardingCompleted: Flow<Boolean> = read(SettingsKeys.ONBOARDING_COMPLETED, false)

    // Each call is its own edit, so two setters called one after the other make two separate
    // writes.
    private suspend fun <T> write(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    // change receives the current set, or an empty one if the key is missing. It runs inside edit,
    // so the read and the write cannot interleave with another edit of this store. Because the
    // value is a set, adding a package that is already there, or removing one that is not, leaves
    // it unchanged.
    private suspend fun update(key: Preferences.Key<Set<String>>, change: (Set<String>) -> Set<String>) {
        dataStore.edit { it[key] = change(it[key] ?: emptySet()) }
    }

    suspend fun setTheme(mode: String) = write(SettingsKeys.THEME_MODE, mode)
    suspend fun setDynamicTheme(enabled: Boolean) = write(SettingsKeys.DYNAMIC_THEME, enabled)
    suspend fun setIncognito(enabled: Boolean) = write(SettingsKeys.INCOGNITO, enabled)
    suspend fun setAppLock(enabled: Boolean) = write(SettingsKeys.APP_LOCK, enabled)
    suspend fun setAppLockEnabled(enabled: Boolean) = setAppLock(enabled)
    suspend fun setDigest(enabled: Boolean) = write(SettingsKeys.DIGEST_ENABLED, enabled)
    suspend fun setKeywordAlerts(enabled: Boolean) = write(SettingsKeys.KEYWORD_ALERTS, enabled)
    suspend fun setAutoDeleteDays(days: Int) = write(SettingsKeys.AUTO_DELETE_DAYS, days)
    suspend fun setOnboardingCompleted(done: Boolean) = write(SettingsKeys.ONBOARDING_COMPLETED, done)

    /** A null hash removes the PIN. */
    suspend fun setPinHash(hash: String?) {
        // The key is removed rather than set to an empty string, so pinHash emits null afterwards.
        dataStore.edit { if (hash == null) it.remove(SettingsKeys.PIN_HASH) else it[SettingsKeys.PIN_HASH] = hash }
    }

    // Preference keys match by name, so a name equal to an existing key's name writes to that same
    // entry.
    suspend fun setBoolean(key: String, value: Boolean) = write(booleanPreferencesKey(key), value)

    suspend fun hideApp(packageName: String) = setAppHidden(packageName, true)
    suspend fun removePackage(packageName: String) = setAppHidden(packageName, false)
    // hidden is inverted: hideApp("p") becomes setAppEnabled("p", false), which adds "p" to the
    // blocked set, and removePackage("p") takes it out again.
    suspend fun setAppHidden(packageName: String, hidden: Boolean) = setAppEnabled(packageName, !hidden)

    /** An app that is not enabled is blocked from capture (and hidden). */
    suspend fun setAppEnabled(packageName: String, enabled: Boolean) =
        update(SettingsKeys.BLOCKED_PACKAGES) { if (enabled) it - packageName else it + packageName }

    /** A channel that is not enabled is blocked as "package|channel", no channel as "package|__default__". */
    suspend fun setChannelEnabled(packageName: String, channelId: String?, enabled: Boolean) {
        // ("pkg", " promo ") gives "pkg|promo", and ("pkg", "   ") or ("pkg", null) give
        // "pkg|__default__". Trimming makes " promo " and "promo" share one entry.
        val key = "$packageName|${channelId?.trim()?.takeIf { it.isNotEmpty() } ?: "__default__"}"
        update(SettingsKeys.BLOCKED_CHANNELS) { if (enabled) it - key else it + key }
    }
}
