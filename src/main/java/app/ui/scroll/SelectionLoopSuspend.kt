/*
 * Returns a pointer-await block that shares its tracking through two refs. lastSelected holds the
 * pointer being followed, and lastCandidate holds its change in the latest event, or null when
 * that event lacks it. Each round awaits the Main pass, then the Final pass; the Final read only
 * adds consumption as a reason to stop.
 */
package app.ui.scroll

import kotlin.jvm.internal.Ref
import pointer.EventPass
import pointer.PointerAwaitScope
import pointer.PointerChange
import pointer.isOutOfBounds
import pointer.isReleased

// Follows the tracked pointer until it is released, consumed or leaves the bounds.
fun selectionLoopSuspend(
    lastSelected: Ref.ObjectRef<PointerChange>,
    lastCandidate: Ref.ObjectRef<PointerChange?>,
): suspend PointerAwaitScope.() -> Unit = {
    var monitor = false
    var pressValue = awaitEvent(EventPass.Main)
    if (pressValue.changes.all { isReleased(it) }) {
        monitor = true
    }
    if (pressValue.changes.any { it.isConsumed || isOutOfBounds(it, size, extendedTouchPadding) }) {
        monitor = true
    }
    var releaseValue = awaitEvent(EventPass.Final)

    while (true) {
        if (releaseValue.changes.any { it.isConsumed }) monitor = true
        // When isPointerUp holds for the tracked id, the first pressed change takes over both
        // refs; with none pressed, the loop ends.
        if (isPointerUp(pressValue, lastSelected.element.id)) {
            pressValue.changes.firstOrNull { it.pressed }?.also {
                lastSelected.element = it
                lastCandidate.element = it
            } ?: run { monitor = true }
        } else {
            lastCandidate.element = pressValue.changes.firstOrNull {
                it.id == lastSelected.element.id
            }
        }
        if (monitor) break
        pressValue = awaitEvent(EventPass.Main)
        if (pressValue.changes.all { isReleased(it) }) monitor = true
        if (pressValue.changes.any { it.isConsumed || isOutOfBounds(it, size, extendedTouchPadding) }) monitor = true
        releaseValue = awaitEvent(EventPass.Final)
    }
}
