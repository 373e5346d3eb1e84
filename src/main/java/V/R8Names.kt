// R8's names for Compose runtime members that the given files call, pointed at the real API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias V0_2 = State<Any?>
typealias c0_2 = MutableState<Any?>

/** RecomposeScopeImplKt. */
object d_2 {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
