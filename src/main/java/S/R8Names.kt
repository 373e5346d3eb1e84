// R8's names for Material 3 members that the given files call, pointed at the real API.
package S

import androidx.compose.material3.CardColors
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import app.compose.bridge.Composables

typealias R2_2 = Typography

@OptIn(ExperimentalMaterial3Api::class)
typealias S0_2 = DatePickerState

val Typography.g: TextStyle get() = titleLarge

val Typography.h: TextStyle get() = titleMedium

val Typography.i: TextStyle get() = titleSmall

val Typography.k: TextStyle get() = bodyMedium

val Typography.l: TextStyle get() = bodySmall

val Typography.n: TextStyle get() = labelMedium

val Typography.o: TextStyle get() = labelSmall

/** LocalTypography. */
object S2_2 {
    @Suppress("UNCHECKED_CAST")
    val a: ProvidableCompositionLocal<Typography>
        get() = Composables.call("androidx.compose.material3.TypographyKt", "getLocalTypography") as ProvidableCompositionLocal<Typography>
}

/** Text. */
object L2_2 {
    fun b(
        text: String, modifier: Any?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) {
        Composables.call(
            "androidx.compose.material3.TextKt", "Text--4IGK_g", text, modifier, color, fontSize, fontStyle, fontWeight,
            fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
            onTextLayout, style, composer, changed, changed1, default,
        )
    }

    /** Text whose colour, and perhaps style, the default mask leaves to their defaults (the 0L and null given). */
    fun b(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) {
        Composables.call(
            "androidx.compose.material3.TextKt", "Text--4IGK_g", text, modifier, color, fontSize, fontStyle, fontWeight,
            fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
            onTextLayout, style, composer, changed, changed1, default,
        )
    }
}

/** Icon (the ImageVector one); the tint is a Color, or 0L where the default mask leaves it to its default. */
object g1_2 {
    fun a(icon: ImageVector, contentDescription: String?, modifier: Any?, tint: Any, composer: Composer, changed: Int, default: Int) {
        Composables.call("androidx.compose.material3.IconKt", "Icon-ww6aTOc", icon, contentDescription, modifier, tint, composer, changed, default)
    }
}

/** R8 merged several Material 3 classes into this one. */
object K1_2 {
    /** CardDefaults.cardColors(containerColor, contentColor) with its default mask. */
    fun i(containerColor: Color, contentColor: Long, composer: Composer, changed: Int, default: Int) =
        Composables.call("androidx.compose.material3.CardDefaults", "cardColors-ro_MJ88", containerColor, contentColor, 0L, 0L, composer, changed, default) as CardColors

    /** TextButton. */
    fun h(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        Composables.call(
            "androidx.compose.material3.ButtonKt", "TextButton", onClick, modifier, enabled, shape, colors, elevation, border,
            contentPadding, interactionSource, content, composer, changed, default,
        )
    }
}

/**
 * DatePicker. R8 dropped its default mask: its one caller leaves the modifier, the formatter, the
 * title, the headline and the colours to their defaults.
 */
object R0_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    fun b(
        state: DatePickerState, modifier: Any?, dateFormatter: Any?, title: Any?, headline: Any?, showModeToggle: Boolean,
        colors: Any?, composer: Composer, changed: Int,
    ) {
        Composables.call(
            "androidx.compose.material3.DatePickerKt", "DatePicker", state, modifier, dateFormatter, title, headline,
            showModeToggle, colors, composer, changed, 94,
        )
    }
}
