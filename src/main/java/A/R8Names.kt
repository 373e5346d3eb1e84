// R8's names for foundation-layout members that the given files call, pointed at the real API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import app.compose.bridge.Composables
import kotlin.jvm.internal.Intrinsics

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

/** Spacer. */
object c_2 {
    fun b(composer: Composer, modifier: Modifier) {
        Composables.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", modifier, composer, 0)
    }
}

/** BoxKt: a(modifier) is the empty Box, e(alignment, propagateMinConstraints) its measure policy. */
object o_2 {
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        Composables.call("androidx.compose.foundation.layout.BoxKt", "Box", modifier, composer, changed)
    }

    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** R8's outlines: g is a string concatenation, s the entry checks of a navigation destination's content. */
object c0_2 {
    /** The changed flags read, then the scope and the back-stack entry checked non-null under their parameter names. */
    @JvmStatic
    fun s(changed: Number, scope: Any?, scopeName: String, entry: Any?, entryName: String) {
        changed.toInt()
        Intrinsics.checkNotNullParameter(scope, scopeName)
        Intrinsics.checkNotNullParameter(entry, entryName)
    }
}

/**
 * SwipeToDismissBoxDefaults.positionalThreshold: 56 dp in pixels of [density], whatever the
 * distance. R8 merged the lambda's class with others; 26 is its kind there.
 */
@Suppress("UNUSED_PARAMETER")
fun W_2(density: Density, kind: Int): (Float) -> Float = { with(density) { 56.dp.toPx() } }

/**
 * SwipeToDismissBoxState.Saver's restore step: a state of the saved value, with the current
 * density, callback and threshold. R8 merged the lambda's class with others; 7 is its kind there.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun S_2(density: Density, confirmValueChange: Any?, positionalThreshold: Any?, kind: Int): (SwipeToDismissBoxValue) -> SwipeToDismissBoxState =
    { value -> SwipeToDismissBoxState(value, density, confirmValueChange as (SwipeToDismissBoxValue) -> Boolean, positionalThreshold as (Float) -> Float) }
