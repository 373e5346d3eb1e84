// R8's names for Material 3 members that the given files call, pointed at the real API.
package S

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CardColors
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import app.compose.bridge.Composables

/** LocalTypography. */
object S2_2 {
    @Suppress("UNCHECKED_CAST")
    val a: ProvidableCompositionLocal<Typography>
        get() = Composables.call("androidx.compose.material3.TypographyKt", "getLocalTypography") as ProvidableCompositionLocal<Typography>
}

/** Text. */
object L2_2 {
    @JvmStatic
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

    /** Text with its colour as compiled code holds it (0L where the default mask leaves it, and perhaps the style, to their defaults). */
    @JvmStatic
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

/** Icon (the ImageVector one); the tint is a Color, or 0L where the default mask leaves it to its default. */
object g1_2 {
    @JvmStatic
    fun a(icon: ImageVector, contentDescription: String?, modifier: Any?, tint: Any, composer: Composer, changed: Int, default: Int) {
        Composables.call("androidx.compose.material3.IconKt", "Icon-ww6aTOc", icon, contentDescription, modifier, tint, composer, changed, default)
    }
}

/** R8 merged several Material 3 classes into this one: Button, OutlinedButton, TextButton, Card and CardDefaults.cardColors. */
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

    /** Card (the one without onClick). */
    fun d(
        modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any, composer: Composer, changed: Int,
        default: Int,
    ) {
        Composables.call("androidx.compose.material3.CardKt", "Card", modifier, shape, colors, elevation, border, content, composer, changed, default)
    }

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

/**
 * DropdownMenu and DropdownMenuItem. R8 dropped their default masks: their callers leave the
 * menu's modifier, offset, scroll state, properties, shape, elevations and border, and the item's
 * modifier, trailing icon, enabled flag, colours, padding and interaction source to their defaults.
 */
object p_2 {
    fun a(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?,
        shape: Any?, containerColor: Color, tonalElevation: Float, shadowElevation: Float, border: Any?, content: Any,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        Composables.call(
            "androidx.compose.material3.AndroidMenu_androidKt", "DropdownMenu-IlH_yew", expanded, onDismissRequest, modifier,
            offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, border, content, composer,
            changed, changed1, 1916,
        )
    }

    fun b(
        text: Any, onClick: Function0<*>, modifier: Any?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean, colors: Any?,
        contentPadding: Any?, interactionSource: Any?, composer: Composer, changed: Int,
    ) {
        Composables.call(
            "androidx.compose.material3.AndroidMenu_androidKt", "DropdownMenuItem", text, onClick, modifier, leadingIcon,
            trailingIcon, enabled, colors, contentPadding, interactionSource, composer, changed, 500,
        )
    }
}

/**
 * SwipeToDismissBox. R8 dropped its default mask: its caller leaves the modifier and the gestures
 * flag to their defaults.
 */
object D2_2 {
    fun a(
        state: SwipeToDismissBoxState, backgroundContent: Any, modifier: Any?, enableDismissFromStartToEnd: Boolean,
        enableDismissFromEndToStart: Boolean, gesturesEnabled: Boolean, content: Any, composer: Composer, changed: Int,
    ) {
        Composables.call(
            "androidx.compose.material3.SwipeToDismissBoxKt", "SwipeToDismissBox", state, backgroundContent, modifier,
            enableDismissFromStartToEnd, enableDismissFromEndToStart, gesturesEnabled, content, composer, changed, 36,
        )
    }
}

/** SwipeToDismissBoxState.Saver's save step (its current value), which R8 moved into a class of its own. */
object V_2 {
    val F: SaverScope.(SwipeToDismissBoxState) -> SwipeToDismissBoxValue = { state -> state.currentValue }
}

/**
 * FilterChip. R8 dropped its default mask: its caller leaves the modifier, the enabled flag, the icons, the shape,
 * the elevation and the interaction source to their defaults.
 */
object O {
    fun a(
        selected: Boolean, onClick: Function0<*>, label: Any, modifier: Any?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, interactionSource: Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        Composables.call(
            "androidx.compose.material3.ChipKt", "FilterChip", selected, onClick, label, modifier, enabled, leadingIcon,
            trailingIcon, shape, colors, elevation, border, interactionSource, composer, changed, changed1, 2808,
        )
    }

    /** The same FilterChip as a composable calls it, with the same arguments left to their defaults. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun a(
        selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit, modifier: Any?, enabled: Boolean,
        leadingIcon: Any?, trailingIcon: Any?, shape: Any?, colors: SelectableChipColors, elevation: Any?,
        border: BorderStroke?, interactionSource: Any?,
    ) {
        FilterChip(selected, onClick, label, colors = colors, border = border)
    }
}

/** FilterChipDefaults.filterChipColors(containerColor, labelColor, selectedContainerColor, selectedLabelColor). */
object b1_2 {
    fun a(containerColor: Color, labelColor: Color, selectedContainerColor: Color, selectedLabelColor: Color, composer: Composer): Any? =
        Composables.call(
            "androidx.compose.material3.FilterChipDefaults", "filterChipColors-XqyqHi0", containerColor, labelColor, 0L, 0L, 0L,
            0L, 0L, selectedContainerColor, 0L, selectedLabelColor, 0L, 0L, composer, 0, 0, 3452,
        )

    /** The same colours as a composable asks for them. */
    @Composable
    fun a(containerColor: Color, labelColor: Color, selectedContainerColor: Color, selectedLabelColor: Color): SelectableChipColors =
        FilterChipDefaults.filterChipColors(
            containerColor, labelColor, selectedContainerColor = selectedContainerColor, selectedLabelColor = selectedLabelColor,
        )
}
