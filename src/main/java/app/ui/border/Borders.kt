package app.ui.border

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The outlines of cards and chips: a solid stroke of the given colour, its width in dp (the
 * callers pass it as an Int or a Float).
 */
object Borders {
    fun stroke(color: Color, width: Number): BorderStroke = BorderStroke(width.toFloat().dp, color)
}
