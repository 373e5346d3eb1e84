// R8's names for foundation-layout members that the given files call, pointed at the real API.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingKt. */
object b_2 {
    fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}

/** SizeKt. */
object c_2 {
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
