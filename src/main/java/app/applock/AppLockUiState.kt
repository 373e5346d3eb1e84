package app.applock

/**
 * status holds the last user-facing message. hasPin records only whether a PIN exists.
 */
data class AppLockUiState(
    val enabled: Boolean,
    val hasPin: Boolean,
    val status: String
) {
    /** The status under the name the lock screen reads it by. */
    val message: String get() = status
}
