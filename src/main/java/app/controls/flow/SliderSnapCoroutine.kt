package app.controls.flow

import androidx.compose.foundation.MutatePriority

/**
 * Settles this state: drags toward the target computed from the current offset and
 * [velocity] when that target is confirmed, otherwise back to the current value.
 */
suspend fun AnchoredDragState.snapSliderToTarget(velocity: Float) {
    val value = currentValue
    val currentOffset = requireOffset()
    // The target is derived once from this offset and velocity. Later target changes arrive
    // through latestTarget.
    val target = computeTarget(currentOffset, velocity, value)
    // A rejected target settles back to the value read before the offset, with the same velocity.
    if (confirmValueChange(target)) {
        anchoredDrag(target, MutatePriority.Default) { anchors, latestTarget ->
            dragSliderToTarget(this, velocity, anchors, latestTarget)
        }
    } else {
        anchoredDrag(value, MutatePriority.Default) { anchors, latestTarget ->
            dragSliderToTarget(this, velocity, anchors, latestTarget)
        }
    }
}
