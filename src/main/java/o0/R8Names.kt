// R8's names for Compose graphics members that the given files call, pointed at the real API.
package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias V_2 = SolidColor

/** SolidColor of a colour as compiled code holds it, its packed value. */
fun V_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** Color's members. */
object u_2 {
    /** Color.Black as compiled code holds it, its packed value. */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** color.copy(alpha). */
    fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

}
