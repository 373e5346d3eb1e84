// R8's name for a material-icons cache that R8 moved into the keyword alerts screen file, pointed at the real API.
package Y2

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The outlined fingerprint icon once built (material-icons' own cache of it, which R8 moved here). */
    @JvmField
    var f: ImageVector? = null

}
