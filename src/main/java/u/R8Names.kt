// R8's names for Compose vector-path members that the given files call, pointed at the real API.
package u

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

typealias F0_2 = PathBuilder

/** A new PathBuilder; R8 merged its class with others, and 1 is its kind in the merged class. */
@Suppress("UNUSED_PARAMETER")
fun F0_2(kind: Int): PathBuilder = PathBuilder()

fun PathBuilder.a(): PathBuilder = close()

fun PathBuilder.b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder = curveTo(x1, y1, x2, y2, x3, y3)

fun PathBuilder.c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

fun PathBuilder.i(x: Float, y: Float): PathBuilder = moveTo(x, y)

fun PathBuilder.m(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

val PathBuilder.q: List<PathNode> get() = nodes
