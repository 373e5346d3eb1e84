// Invented names for Compose border members and the project's border helper that the given files call, pointed at them.
package app.ui.border

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

typealias StrokeSpec = BorderStroke

/** The project's border helper. */
typealias Borders = app.ui.theme.AppBorders

fun StrokeSpec(width: Float, brush: Brush): StrokeSpec = BorderStroke(width.dp, brush)
