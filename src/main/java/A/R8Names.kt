// R8's names for foundation-layout members that the given files call, pointed at the real API.
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.compose.bridge.Composables

typealias A_2 = ColumnScope

typealias Y_2 = PaddingValues

/** A column's measure policy. */
typealias z_2 = MeasurePolicy

/** A row's measure policy. */
typealias g0_2 = MeasurePolicy

/** columnMeasurePolicy. */
object x_2 {
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        Composables.call("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", arrangement, alignment, composer, changed) as MeasurePolicy
}

/** rowMeasurePolicy. */
object e0_2 {
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        Composables.call("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy", arrangement, alignment, composer, changed) as MeasurePolicy
}

/** Arrangement. */
object j_2 {
    val c: Arrangement.Vertical get() = Arrangement.Top

    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** Spacer. */
object c_2 {
    fun b(composer: Composer, modifier: Modifier) {
        Composables.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", modifier, composer, 0)
    }
}
