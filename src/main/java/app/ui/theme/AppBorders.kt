package app.ui.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's one border helper: a solid stroke of [color], [width] dp wide. The screens call it
 * with a Dp, a Float or an Int width (Borders.stroke, AppBorders.stroke, ...).
 */
object AppBorders {
    fun stroke(color: Color, width: Dp): BorderStroke = BorderStroke(width, color)

    fun stroke(color: Color, width: Float): BorderStroke = stroke(color, width.dp)

    fun stroke(color: Color, width: Int): BorderStroke = stroke(color, width.dp)

    /** The same stroke under the name the chips call it by. */
    fun border(color: Color, width: Int): BorderStroke = stroke(color, width.dp)

    /** The same stroke under the name the timeline's day card calls it by. */
    fun createBorderStroke(color: Color, width: Int): BorderStroke = stroke(color, width.dp)
}
