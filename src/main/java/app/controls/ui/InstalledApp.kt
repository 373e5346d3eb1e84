package app.controls.ui

/**
 * Simple model for installed applications.
 */
data class InstalledApp(
    val packageName: String,
    val label: String,
    val firstInstallTime: Long
) {
    /** The label under the name the sorting reads. */
    val appName: String get() = label
}
