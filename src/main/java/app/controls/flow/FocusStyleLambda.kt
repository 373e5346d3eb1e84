package app.controls.flow

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import app.ui.PlacementBlock

/**
 * Kind 0 measures a child with [FieldPadding] added on both sides; any other kind
 * picks the animation spec for a [FieldPhase] transition segment.
 */
class FocusStyleLambda(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Kind 0 is a layout measure step; any other kind is a transition-spec picker. Arguments are
     * cast per kind, so a mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            val padding = scope.run { FieldPadding.roundToPx() }
            val doublePadding = padding * 2
            // Widens the width constraints by twice the padding and reports that much less, so the
            // child spills past both edges. Example: padding 8 px gives offset 16.
            val placeable = measurable.measure(constraints.offset(doublePadding, 0))
            scope.layout(placeable.width - doublePadding, placeable.height, emptyMap(), PlacementBlock(padding, 1, placeable))
        }
        else -> {
            val state = p1 as Transition.Segment<FieldPhase>
            with(state) {
                when {
                    FieldPhase.Focused isTransitioningTo FieldPhase.UnfocusedEmpty ->
                        tween<Any?>(durationMillis = 67, easing = LinearEasing)
                    // TweenSpec takes duration, then delay: 83 ms starting after 67 ms, the length
                    // of the segment above.
                    FieldPhase.UnfocusedEmpty isTransitioningTo FieldPhase.Focused ||
                        FieldPhase.UnfocusedNotEmpty isTransitioningTo FieldPhase.UnfocusedEmpty ->
                        TweenSpec<Any?>(83, 67, LinearEasing)
                    else -> spring<Any?>()
                }
            }
        }
    }

    companion object {
        val focusStyle = FocusStyleLambda(0)
        val pressStyle = FocusStyleLambda(1)
    }
}
