// Invented names for Compose UI members that the given files call, pointed at the real API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}

object AlignmentValues {
    val start: Alignment.Horizontal get() = Alignment.Start
    val centerHorizontally: Alignment.Horizontal get() = Alignment.CenterHorizontally
    val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
}

object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
