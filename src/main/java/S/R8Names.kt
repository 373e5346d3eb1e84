// R8's names for Material 3 members that the given files call, pointed at the real API.
package S

import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.compose.bridge.Composables

/** R8 merged several Material 3 classes into this one. */
object K1_2 {
    /** CardDefaults.cardColors(containerColor, contentColor) with its default mask. */
    fun i(containerColor: Color, contentColor: Long, composer: Composer, changed: Int, default: Int) =
        Composables.call("androidx.compose.material3.CardDefaults", "cardColors-ro_MJ88", containerColor, contentColor, 0L, 0L, composer, changed, default) as CardColors
}
