/*
 * Draws one full-width line whose thickness equals radius converted to pixels.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draws a horizontal line across the full width, as thick as [radius].
 */
class DrawIndicatorLambda(
    private val color: Color,
    private val radius: Dp
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val dashWidth = with(drawScope) { radius.toPx() }
        val gapWidth = with(drawScope) { radius.toPx() }
        val startX = 0f
        val endX = drawScope.size.width
        // Start and end y both equal half the stroke, so the line's top edge touches y 0. For
        // example, radius 4dp at density 2 gives an 8px stroke centred at y 4, covering 0 to 8.
        val centerY = with(drawScope) { radius.toPx() } / 2f
        
        drawScope.drawLine(
            color = color,
            start = Offset(startX, gapWidth / 2f),
            end = Offset(endX, centerY),
            strokeWidth = dashWidth
        )
    }
}
