package app.controls.flow

import androidx.compose.animation.core.animate

/**
 * Animates [scope] from the current offset to the position of [target] in [anchors],
 * starting at [velocity]. Does nothing when [target] has no position.
 */
suspend fun AnchoredDragState.dragSliderToTarget(
    scope: AnchorDragScope,
    velocity: Float,
    anchors: AnchorPositions,
    target: Any?,
) {
    val targetOffset = anchors.positionOf(target)
    // NaN means the target has no anchor, so nothing moves.
    if (!targetOffset.isNaN()) {
        // An offset still NaN starts the animation from 0.
        var previous = if (offset.isNaN()) 0.0f else offset
        animate(previous, targetOffset, velocity, SnapAnimationSpec) { value, frameVelocity ->
            scope.dragTo(value, frameVelocity)
            previous = value
        }
    }
}
