// R8's names for Compose animation members that the given files call, pointed at the real API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import app.compose.bridge.Composables

/**
 * ColumnScope.AnimatedVisibility, R8 having dropped the scope it does not use. The R8 copy takes
 * no default mask: its callers leave the modifier, the transitions and the label to their defaults.
 */
object a_2 {
    fun c(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: Any, composer: Composer, changed: Int) {
        Composables.call(
            "androidx.compose.animation.AnimatedVisibilityKt", "AnimatedVisibility", ColumnScopeInstance, visible, modifier,
            enter, exit, label, content, composer, changed, 30,
        )
    }
}
