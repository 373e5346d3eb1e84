// R8's names for Compose vector-image members that the given files call, pointed at the real API.
package u0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder under R8's name, as material icons make it (materialIcon's): 24 dp on a 24
 * by 24 viewport. [b] builds the image; [a] adds a path as materialPath does.
 */
class d_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24f.dp, 24f.dp, 24f, 24f, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        /** materialPath's addPath: the nodes filled with [fill], stroked with none. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(builder: d_2, nodes: List<*>, fill: Brush) {
            builder.builder.addPath(
                nodes as List<PathNode>, fill = fill, fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f,
            )
        }
    }
}
