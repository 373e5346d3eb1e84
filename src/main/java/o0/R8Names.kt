// R8's names for Compose graphics members that the given files call, pointed at the real API.
package o0

import androidx.compose.ui.graphics.Color

/** Color(value). */
object N {
    fun d(value: Long): Color = Color(value)
}

/** Color's members. */
object u_2 {
    /** color.copy(alpha). */
    fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    val c: Color get() = Color.White
}
