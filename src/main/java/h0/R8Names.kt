// R8's names for Compose UI members that the given files call, pointed at the real API.
package h0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias q_2 = Modifier

typealias g_2 = Alignment.Horizontal

/** The empty Modifier. */
object n_2 {
    val a: Modifier get() = Modifier
}

/** Alignment's constants. */
object b_2 {
    val q: Alignment get() = Alignment.TopStart

    val u: Alignment get() = Alignment.Center

    val z: Alignment.Vertical get() = Alignment.Top

    val A: Alignment.Vertical get() = Alignment.CenterVertically

    val C: Alignment.Horizontal get() = Alignment.Start

    val D: Alignment.Horizontal get() = Alignment.CenterHorizontally
}

/** ComposedModifierKt: d is Composer.materialize; b puts [other] after [modifier] (R8's composed, given the element it composes). */
object a_2 {
    fun b(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)

    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
