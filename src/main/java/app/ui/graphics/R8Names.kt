// Invented names for Compose graphics members that the given files call, pointed at the real API.
package app.ui.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorMath {
    /** The colour at [alpha], as an ARGB value. */
    fun withAlpha(color: Color, alpha: Float): Long = color.copy(alpha = alpha).toArgb().toLong() and 0xFFFFFFFFL
}
