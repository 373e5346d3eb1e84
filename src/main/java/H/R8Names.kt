// R8's names for foundation shape members that the given files call, pointed at the real API.
package H

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

typealias d_2 = RoundedCornerShape

/** RoundedCornerShape(size). */
object e_2 {
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
