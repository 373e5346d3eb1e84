// R8's names for Compose vector-path members that the given files call, pointed at the real API.
package u

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * PathBuilder under R8's name, as the given Kotlin and Java files build icon paths with it: each
 * member is the PathBuilder call of that R8 name, and [q] holds the nodes built so far. R8 merged
 * the class with others; 1 is its kind there.
 */
class F0_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val builder = PathBuilder()

    @JvmField
    val q: List<PathNode> = builder.nodes

    fun a(): F0_2 = apply { builder.close() }

    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): F0_2 = apply { builder.curveTo(x1, y1, x2, y2, x3, y3) }

    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): F0_2 =
        apply { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }

    fun d(x: Float): F0_2 = apply { builder.horizontalLineTo(x) }

    fun e(dx: Float): F0_2 = apply { builder.horizontalLineToRelative(dx) }

    fun g(x: Float, y: Float): F0_2 = apply { builder.lineTo(x, y) }

    fun h(dx: Float, dy: Float): F0_2 = apply { builder.lineToRelative(dx, dy) }

    fun i(x: Float, y: Float): F0_2 = apply { builder.moveTo(x, y) }

    fun j(dx: Float, dy: Float): F0_2 = apply { builder.moveToRelative(dx, dy) }

    fun m(dx1: Float, dy1: Float, dx2: Float, dy2: Float): F0_2 = apply { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }

    fun n(y: Float): F0_2 = apply { builder.verticalLineTo(y) }

    fun o(dy: Float): F0_2 = apply { builder.verticalLineToRelative(dy) }
}
