/*
 * Snapshot of the app lock screen: lock switch, stored PIN presence and status text.
 */
package app.applock

data class AppLockUiState(
    val enabled: Boolean,
    val hasPin: Boolean,
    val status: String
)
