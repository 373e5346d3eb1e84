/*
 * Coroutine body that packs the stored start x and y into one offset and passes it, with the
 * owner's scroll logic, to a_2.a.
 */
package app.ui.scroll

import androidx.compose.foundation.gestures.a_2
import kotlinx.coroutines.CoroutineScope
import packing.PinIcons

class FlingSuspendLambda(
    val owner: ScrollNode,
    val startX: Float,
    val startY: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        a_2.a(owner.scrollLogic, PinIcons.offsetOf(startX, startY))
    }
}
