// R8's names for Compose vector-image members that the given files call, pointed at the real API.
package u0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias e_2 = ImageVector

/** A material icon's builder (materialIcon's): 24 dp on a 24 by 24 viewport. */
fun d_2(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, 24f.dp, 24f.dp, 24f, 24f, autoMirror = autoMirror)

/** materialPath's addPath: the path filled with [fill], stroked with none, as material icons draw. */
object d_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(builder: ImageVector.Builder, nodes: List<*>, fill: Brush): ImageVector.Builder = builder.addPath(
        nodes as List<PathNode>, fill = fill, fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f,
    )
}

fun ImageVector.Builder.b(): ImageVector = build()

/** VectorKt. */
object z_2 {
    val a get() = DefaultFillType
}
