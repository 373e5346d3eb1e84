// R8's names for Material 3 members that the given files call, pointed at the real API.
package S

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CardColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.compose.bridge.Composables

typealias R2_2 = Typography

typealias q_2 = ButtonColors

val Typography.i: TextStyle get() = titleSmall

val Typography.l: TextStyle get() = bodySmall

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
}

/** OutlinedTextField (the String one). */
object A1_2 {
    fun b(
        value: String, onValueChange: Function1<*, *>, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: TextFieldColors,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        Composables.call(
            "androidx.compose.material3.OutlinedTextFieldKt", "OutlinedTextField", value, onValueChange, modifier, enabled,
            readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
            visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape,
            colors, composer, changed, changed1, changed2, default,
        )
    }
}

/** R8 merged several Material 3 classes into this one: Button, OutlinedButton and CardDefaults.cardColors. */
object K1_2 {
    /** CardDefaults.cardColors(containerColor, contentColor) with its default mask. */
    fun i(containerColor: Color, contentColor: Long, composer: Composer, changed: Int, default: Int) =
        Composables.call("androidx.compose.material3.CardDefaults", "cardColors-ro_MJ88", containerColor, contentColor, 0L, 0L, composer, changed, default) as CardColors

    fun b(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: ButtonColors?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        Composables.call(
            "androidx.compose.material3.ButtonKt", "Button", onClick, modifier, enabled, shape, colors, elevation, border,
            contentPadding, interactionSource, content, composer, changed, default,
        )
    }

    fun g(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: ButtonColors?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        Composables.call(
            "androidx.compose.material3.ButtonKt", "OutlinedButton", onClick, modifier, enabled, shape, colors, elevation,
            border, contentPadding, interactionSource, content, composer, changed, default,
        )
    }
}

/** ButtonDefaults' colours; R8 kept the colours the callers give and the default mask. */
object r_2 {
    /** buttonColors(containerColor, contentColor, disabledContainerColor). */
    fun a(containerColor: Color, contentColor: Color, disabledContainerColor: Color, composer: Composer, default: Int) =
        Composables.call(
            "androidx.compose.material3.ButtonDefaults", "buttonColors-ro_MJ88", containerColor, contentColor,
            disabledContainerColor, 0L, composer, 0, default,
        ) as ButtonColors

    /** outlinedButtonColors(contentColor). */
    fun e(contentColor: Color, composer: Composer) =
        Composables.call(
            "androidx.compose.material3.ButtonDefaults", "outlinedButtonColors-ro_MJ88", 0L, contentColor, 0L, 0L,
            composer, 0, 13,
        ) as ButtonColors
}

/**
 * OutlinedTextFieldDefaults.colors. R8 kept nine of its colours: the text colours (0, 1), the
 * disabled and error text colours (2, 3), the cursor (8), the focused, unfocused, disabled and
 * error border colours (11 to 14); [default] is the first default mask (the second defaults all).
 */
object s1_2 {
    fun c(
        focusedTextColor: Color, unfocusedTextColor: Color, disabledTextColor: Long, errorTextColor: Long, cursorColor: Color,
        focusedBorderColor: Color, unfocusedBorderColor: Color, disabledBorderColor: Long, errorBorderColor: Long,
        composer: Composer, default: Int,
    ) = Composables.call(
        "androidx.compose.material3.OutlinedTextFieldDefaults", "colors-0hiis_0",
        focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, 0L, 0L, 0L, 0L, cursorColor, 0L, null,
        focusedBorderColor, unfocusedBorderColor, disabledBorderColor, errorBorderColor,
        *Array<Any>(28) { 0L }, composer, 0, 0, 0, 0, 0, default, 4095,
    ) as TextFieldColors
}
