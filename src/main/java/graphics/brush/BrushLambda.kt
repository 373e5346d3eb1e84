/*
 * Wraps a Brush as a no-argument function that returns either its alpha or the brush itself.
 */
package graphics.brush

import kotlin.jvm.internal.Lambda

/** 按 [kind] 惰性提供 [brush] 的透明度（0）或画笔本身（其他值）。 */
class BrushLambda(val brush: Brush, val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> brush.alpha
            else -> brush
        }
}
