// R8's names for Compose UI members that the given files call, pointed at the real API.
package a3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** R8 merged several classes into this one: m(modifier, shape) is Modifier.clip. */
object f_2 {
    fun m(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
