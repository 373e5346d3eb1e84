package app.controls.ui

/**
 * Simple model for installed applications.
 */
data class InstalledApp(
    val packageName: String,
    val label: String,
    val firstInstallTime: Long
)
