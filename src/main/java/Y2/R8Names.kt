// R8's names for the project's keyword alerts screen file and a material-icons cache R8 moved into it, pointed at the real API.
package Y2

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The outlined fingerprint icon once built (material-icons' own cache of it, which R8 moved here). */
    @JvmField
    var f: ImageVector? = null

}
