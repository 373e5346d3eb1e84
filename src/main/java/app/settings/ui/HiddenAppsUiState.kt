package app.settings.ui

/**
 * Holds the hidden-app list as is; its element type is left open.
 */
data class HiddenAppsUiState(
    val hiddenApps: List<Any>,
) {
    /** The list under the name the hidden-apps list content reads. */
    val apps: List<Any> get() = hiddenApps
}
