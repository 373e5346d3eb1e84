/*
 * Routes one-argument callbacks by kind. Kind 0 fires a press action, and 1 forwards a pointer's
 * horizontal movement. Kind 2 stores layout coordinates as a scroll node's focus bounds, and 3
 * runs a scroll and returns its result. Kind 4 cancels a pending pointer wait, and any other kind
 * reports a listed path.
 */
package app.ui.scroll

import actions.PressAction
import com.patrykandpatrick.vico.compose.extension.c_2
import geometry.PackedOffset
import layout.LayoutCoords
import okio.ForwardingFileSystem
import okio.Path
import pointer.PointerChange
import pointer.PointerHandlerCoroutine
import pointer.positionChange

// Several unrelated callbacks share this class; kind selects which one runs.
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                p1 as PointerChange
                (target as PressAction).invoke()
                Unit
            }
            1 -> {
                p1 as PointerChange
                // Only the x part of the position change is passed on, so vertical movement is
                // dropped.
                val update = positionChange(p1, false).x
                (target as c_2).invoke(p1, update)
                // Consuming marks the movement as handled for other pointer handlers.
                p1.consume()
                Unit
            }
            2 -> {
                (target as ScrollNode).focusBounds.coordinates = p1 as LayoutCoords
                Unit
            }
            3 -> {
                val scrollDelta = p1 as PackedOffset
                val offsetInput = target as ScrollLogic
                val clicked = offsetInput.performScroll(offsetInput.scrollScope, scrollDelta, offsetInput.scrollSource)
                clicked
            }
            4 -> {
                val error = p1 as Throwable
                val context = target as PointerHandlerCoroutine
                context.pointerAwaiter?.cancel(error)
                // Cleared after cancelling, so a later error finds no awaiter and does nothing.
                context.pointerAwaiter = null
                Unit
            }
            else -> {
                val result = p1 as Path
                (target as ForwardingFileSystem).onPathResult(result, "listRecursively")
            }
        }
}
