// R8's names for Compose UI layout members that the given files call, pointed at the real API.
package D0

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy

/** A box's measure policy. */
typealias I_2 = MeasurePolicy

typealias L_2 = ContentScale

/** ContentScale's constants. */
object i {
    val a: ContentScale get() = ContentScale.Crop
}
