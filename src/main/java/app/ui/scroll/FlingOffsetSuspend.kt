/*
 * Suspending callback that passes each offset, together with the owner's scroll logic, to a_2.a
 * and returns the result.
 */
package app.ui.scroll

import androidx.compose.foundation.gestures.a_2
import geometry.PackedOffset

class FlingOffsetSuspend(
    val owner: ScrollNode,
) : suspend (PackedOffset) -> Any? {
    override suspend fun invoke(offset: PackedOffset): Any? =
        a_2.a(owner.scrollLogic, offset)
}
