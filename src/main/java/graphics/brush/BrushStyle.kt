/*
 * Pairs a ShaderBrush with an alpha as a Brush that draws only through its shader. Equality and
 * hashing cover both fields.
 */
package graphics.brush

import graphics.BaseBrush
import graphics.ColorValue
import graphics.ShaderBrush

/**
 * 用于使用 [ShaderBrush] 绘制的画笔。
 *
 * @param value [ShaderBrush] 用于绘制。
 * @param alpha 要应用于 [ShaderBrush] 的 Alpha。
 */
public class BrushStyle(val value: ShaderBrush, override val alpha: Float) : Brush {
    override val shader: BaseBrush get() = value
    /**
     * There is no solid colour; drawing comes from shader, so color reports
     * ColorValue.unspecified.
     */
    override val color: Long get() = ColorValue.unspecified

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrushStyle) {
            return false
        }
        if (value != other.value) {
            return false
        }
        // Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based alpha.hashCode below.
        if (alpha.compareTo(other.alpha) != 0) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
