// R8's names for Compose UI and material-icons members that the given files call, pointed at the real API.
package a3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Timeline
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/** R8 merged several classes into this one: m(modifier, shape) is Modifier.clip, B() a material-icons getter. */
object f_2 {
    @JvmStatic
    fun B(): ImageVector = Icons.Outlined.Timeline

    fun m(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
