// R8's names for Compose graphics members that the given files call, pointed at the real API.
package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

typealias V_2 = SolidColor

/** SolidColor of a colour as compiled code holds it, its packed value. */
fun V_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** ColorKt and RectangleShapeKt. */
object N {
    val a: Shape get() = RectangleShape

    /** Color(value). */
    fun d(value: Long): Color = Color(value)

    /** Color(red, green, blue) with R8's default mask: bit 4 leaves the colour space to sRGB. */
    fun e(red: Float, green: Float, blue: Float, colorSpace: ColorSpace?, default: Int): Color =
        Color(red, green, blue, colorSpace = if (default and 16 != 0 || colorSpace == null) ColorSpaces.Srgb else colorSpace)
}

/** Color's members. */
object u_2 {
    /** Color.Black as compiled code holds it, its packed value. */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** color.copy(alpha). */
    fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    val c: Color get() = Color.White
}
