// R8's names for Compose UI platform members that the given files call, pointed at the real API.
package G0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

typealias u0_2 = ClipboardManager

/** The composition locals. */
object x0_2 {
    val f: ProvidableCompositionLocal<Density> get() = LocalDensity
}
