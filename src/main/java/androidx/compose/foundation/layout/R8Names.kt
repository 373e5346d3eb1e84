// R8's names for foundation-layout members that the given files call, pointed at the real API.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingKt. */
object b_2 {
    fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    fun g(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** padding(horizontal, vertical) with its default mask: bit 0 drops horizontal, bit 1 vertical. */
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

    /** PaddingValues(start, top, end, bottom) with its default mask, a bit for each side in that order. */
    fun c(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues = PaddingValues(
        if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp,
    )
}

/** SizeKt. */
object c_2 {
    val c: Modifier = Modifier.fillMaxSize()

    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    fun o(width: Float): Modifier = Modifier.width(width.dp)
}
