/*
 * Character span that copies a DrawStyle onto the TextPaint used to draw text. Fill switches to
 * fill mode. Stroke switches to stroke mode and sets width, miter, join and cap. Join and cap
 * codes are matched through PaintConstants, and unmatched codes fall back to MITER and BUTT.
 */
package text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import paint.PaintConstants
import drawstyle.DrawStyle
import drawstyle.Fill
import drawstyle.Stroke

class PaintStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        if (tp == null) return
        // The when has no else, so any other DrawStyle leaves the paint unchanged. Fill alters
        // only the style and keeps earlier stroke settings.
        when (val s = style) {
            Fill -> tp.style = Paint.Style.FILL
            is Stroke -> {
                tp.style = Paint.Style.STROKE
                tp.strokeWidth = s.width
                tp.strokeMiter = s.miter
                // Join values: 0 miter, 1 round, 2 bevel
                tp.strokeJoin = when {
                    PaintConstants.StrokeJoinMatches(s.join, 0) ->
                        Paint.Join.MITER
                    PaintConstants.StrokeJoinMatches(s.join, 1) ->
                        Paint.Join.ROUND
                    PaintConstants.StrokeJoinMatches(s.join, 2) ->
                        Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // Cap values: 0 butt, 1 round, 2 square
                tp.strokeCap = when {
                    PaintConstants.StrokeCapMatches(s.cap, 0) ->
                        Paint.Cap.BUTT
                    PaintConstants.StrokeCapMatches(s.cap, 1) ->
                        Paint.Cap.ROUND
                    PaintConstants.StrokeCapMatches(s.cap, 2) ->
                        Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clears any path effect already on the paint before the stroke is drawn.
                tp.pathEffect = null
            }
        }
    }
}
