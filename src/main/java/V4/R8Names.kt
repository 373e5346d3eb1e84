// R8's names for material-icons members that the given files call and the icon cache they keep, pointed at the real API.
package V4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.ui.graphics.vector.ImageVector

/** R8 merged the filled push-pin getter and the field where the pin item caches its outlined push-pin into this class. */
object a_2 {
    @JvmField
    var f: ImageVector? = null

    @JvmStatic
    fun w(): ImageVector = Icons.Filled.PushPin
}
