// R8's names for material-icons members that the given files call and the icon caches they keep, pointed at the real API.
package v2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Block
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * R8 moved this icon's getter into a class of its own, with the fields where the home menu caches
 * the select-all (v) and chat (q) icons it builds.
 */
object M_2 {
    @JvmField
    var q: ImageVector? = null

    @JvmField
    var v: ImageVector? = null

    @JvmStatic
    fun C(): ImageVector = Icons.Outlined.Block
}
