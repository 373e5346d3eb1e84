// Material 3 composables as the given files call them in compiled form (with the composer and the
// changed and default ints), pointed at the real API.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.compose.bridge.Composables

fun Card(
    modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
    content: Any, composer: Composer, changed: Int, default: Int,
) {
    Composables.call("androidx.compose.material3.CardKt", "Card", modifier, shape, colors, elevation, border, content, composer, changed, default)
}

fun Card(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: CardColors?, elevation: CardElevation?,
    border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
) {
    Composables.call(
        "androidx.compose.material3.CardKt", "Card", onClick, modifier, enabled, shape, colors, elevation, border,
        interactionSource, content, composer, changed, default,
    )
}
