// Invented names for Compose border members that the given files call, pointed at the real API.
package app.ui.border

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

typealias StrokeSpec = BorderStroke

fun StrokeSpec(width: Float, brush: Brush): StrokeSpec = BorderStroke(width.dp, brush)
