// R8's names for material-icons members that the given files call, pointed at the real API.
package v2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Block
import androidx.compose.ui.graphics.vector.ImageVector

/** R8 moved this icon's getter into a class of its own. */
object M_2 {
    @JvmStatic
    fun C(): ImageVector = Icons.Outlined.Block
}
