/*
 * Immutable snapshot of every value the settings screen shows; copies replace it on each change.
 */
package app.settings.ui

data class SettingsUiState(
    val themeMode: String,
    val dynamicTheme: Boolean,
    val incognito: Boolean,
    val appLock: Boolean,
    val digest: Boolean,
    val keywordAlerts: Boolean,
    val autoDeleteDays: Int,
    val hiddenAppsCount: Int,
)
