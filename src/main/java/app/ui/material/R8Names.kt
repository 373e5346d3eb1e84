// Invented names for Material 3 members that the given files call, pointed at the real API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import app.compose.bridge.Composables

/**
 * Gives access to Material 3's LocalTypography, which the library keeps internal and which is
 * reached here through the file-wide suppression.
 */
object ThemeLocals {
    /**
     * This is a getter, so each read returns the composition local itself, not a resolved
     * Typography; the caller still has to read it inside a composition.
     */
    val typography get() = LocalTypography
}

object TextElements {
    /**
     * The parameters follow Text's JVM signature: sizes and spacings arrive as packed Ints and
     * styles arrive untyped. changed, changed1 and default are Compose's change and default bit
     * masks, passed through unchanged.
     */
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Int, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Int, textDecoration: Any?, textAlign: Any?, lineHeight: Int, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) {
        // The target is named as TextKt's Text--4IGK_g. The part after the dashes is Kotlin's
        // mangling for inline-class parameters such as Color, so the string must match the
        // library's JVM name exactly.
        Composables.call(
            "androidx.compose.material3.TextKt", "Text--4IGK_g", text, modifier, color, fontSize, fontStyle, fontWeight,
            fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
            onTextLayout, style, composer, changed, changed1, default,
        )
    }
}

object IconElements {
    /**
     * The call goes to IconKt's Icon-ww6aTOc; its name is mangled the same way, because tint is an
     * inline Color.
     */
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, default: Int) {
        Composables.call("androidx.compose.material3.IconKt", "Icon-ww6aTOc", icon, contentDescription, modifier, tint, composer, changed, default)
    }
}

/** The section button's card: CardDefaults.cardColors and the non-clickable Card. */
object ButtonElements {
    /**
     * contentColor arrives as a long. The disabled container and content colours are passed as 0L,
     * followed by the caller's flags.
     */
    fun colors(containerColor: Color, contentColor: Long, composer: Composer, changed: Int, default: Int) =
        Composables.call("androidx.compose.material3.CardDefaults", "cardColors-ro_MJ88", containerColor, contentColor, 0L, 0L, composer, changed, default) as CardColors

    /**
     * content is passed untyped and goes to Card as its column content; elevation and border may
     * be null.
     */
    fun button(
        modifier: Modifier, shape: Shape, colors: CardColors, elevation: Any?, border: BorderStroke?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) {
        // Arguments go in Card's own order: modifier, shape, colors, elevation, border and
        // content, then the composer and flags.
        Composables.call("androidx.compose.material3.CardKt", "Card", modifier, shape, colors, elevation, border, content, composer, changed, default)
    }
}
