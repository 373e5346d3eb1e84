package app.controls.ui

import androidx.compose.ui.graphics.Color

/**
 * Simple model for installed applications.
 */
data class InstalledApp(
    val packageName: String,
    val appName: String,
    val color: Color
)
