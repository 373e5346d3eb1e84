@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope as A_2
import androidx.compose.foundation.layout.PaddingValues as Y_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Typography as R2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocalMap as m0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy as g0_2
import androidx.compose.ui.layout.MeasurePolicy as z_2
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle as K_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController as D_2
import android.content.Context
import androidx.lifecycle.ViewModel as d0_2
import app.compose.bridge.Composables
import app.paywall.PremiumComposables
import app.paywall.PremiumUiState
import app.paywall.PremiumViewModelAction
import app.paywall.RestoreCodeAction
import app.ui.theme.AppBorders as Borders
import app.ui.lambdas.StateContentLambda
import app.applock.StateSetter
import app.ui.theme.AppColors
import com.melrorex.app.presentation.AppEntryViewModel
import com.melrorex.app.presentation.screen.premium.PremiumViewModel

/**
 * Two constructors share one class. Arity 0 builds the navigation host around AppEntryViewModel,
 * and arity 1 builds the restore-purchase card. Fields change meaning with the constructor: scope
 * holds a D_2 under arity 0 and the premium UI state under arity 1, and content holds a Context
 * under arity 0 and a c0_2 under arity 1.
 */
class SymbolsKeyboardScreenState : (Any?, Any?, Any?) -> Any? {
    @JvmField
    val arity: Int

    @JvmField
    val state: MutableState<*>

    @JvmField
    val scope: Any?

    @JvmField
    val viewModel: d0_2

    @JvmField
    val content: Any?

    constructor(state: MutableState<*>, scope: MutableState<*>, viewModel: PremiumViewModel, content: MutableState<*>) {
        arity = 1
        this.state = state
        this.scope = scope
        this.viewModel = viewModel
        this.content = content
    }

    /**
     * Parameter order differs from field order, and content here is the Context.
     */
    constructor(state: MutableState<*>, scope: D_2, content: Context, viewModel: AppEntryViewModel) {
        arity = 0
        this.scope = scope
        this.state = state
        this.viewModel = viewModel
        this.content = content
    }

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // This is the marker G() returns before anything is stored. It is compared by identity to
        // detect the first run.
        val empty: Any = Composer.Empty
        when (arity) {
            0 -> {
                val paddingValues = arg1 as Y_2
                val composer = arg2 as Composer
                var changed = (arg3 as Number).toInt()
                // Bits 1-2 (mask 6) describe paddingValues. When neither bit is set, they are
                // filled from f(paddingValues): 4 when it returns true, otherwise 2.
                if ((6 and changed) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // Skipping is considered only when the masked value is 18, e.g. changed = 18 (bit
                // 16 set, bits 1-2 equal 2). With changed = 20 (paddingValues flagged 4) the mask
                // gives 16, so the body never skips.
                if ((changed and 0x13) == 18) {
                    val skipping = composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer
                impl.startReplaceGroup(-1447429477)
                val keysChanged = impl.changed(state) or impl.changedInstance(scope as D_2)
                val model = viewModel as AppEntryViewModel
                // The cached builder is replaced when state, scope, model or content reports a
                // change, or when paddingValues was flagged 4. Any value newly captured by
                // NavGraphContent must join this check, or the old builder keeps being reused.
                val invalid = keysChanged or impl.changedInstance(model) or impl.changedInstance(content as Context) or ((changed and 0xe) == 4)
                var cached = impl.rememberedValue()
                if (invalid || cached === empty) {
                    cached = NavGraphContent(state, scope as D_2, model, content as Context, paddingValues)
                    impl.updateRememberedValue(cached)
                }
                val graphBuilder = cached as Function1<*, *>
                // This closes the group opened by P(-1447429477), so no return may sit between the
                // two.
                impl.endReplaceGroup()
                Composables.call("androidx.navigation.compose.NavHostKt", "NavHost", scope as D_2, "splash", null, null, null, null, null, null, null, null, graphBuilder, impl, 48, 0, 1020)
                return Unit
            }
            else -> {
                val cardScope = arg1 as A_2
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // This is the same skip rule with mask 0x11: only a masked value of 16 (bit 16
                // set, bit 1 clear) may skip.
                if ((changed and 0x11) == 16) {
                    val skipping = composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier: Modifier = Modifier
                val columnModifier: Modifier = modifier.fillMaxWidth(1.0f).padding(16f.dp)
                val alignment: Alignment.Horizontal = Alignment.CenterHorizontally
                val columnPolicy: z_2 = Composables.call("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", Arrangement.Top, alignment, composer, 48) as z_2
                val impl = composer
                val columnKey = impl.compoundKeyHash
                val columnLocals: m0_2 = impl.currentCompositionLocalMap
                val columnMaterialized: Modifier = composer.materialize(columnModifier)
                val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy: ComposeUiNode.(g0_2) -> Unit = ComposeUiNode.SetMeasurePolicy
                Composables.set(setMeasurePolicy, composer, columnPolicy)
                val setLocals: ComposeUiNode.(m0_2) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
                Composables.set(setLocals, composer, columnLocals)
                val setCompositeKey: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
                // The composite key is written on insert, or when the stored slot differs from it.
                if (impl.inserting || impl.rememberedValue() != columnKey) {
                    Composables.setCompositeKeyHash(columnKey, impl, columnKey, setCompositeKey)
                }
                val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
                Composables.set(setModifier, composer, columnMaterialized)
                val primaryText = AppColors.primaryText
                val typography = Composables.call("androidx.compose.material3.TypographyKt", "getLocalTypography") as ProvidableCompositionLocal<R2_2>
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g",
                    "Restore Purchase", null, primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (impl.consume(typography) as R2_2).titleSmall.copy(fontWeight = FontWeight.Bold),
                    composer, 6, 0, 65530
                )
                Composables.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", modifier.height(4f.dp), composer, 0)
                val secondaryText = AppColors.secondaryText
                val bodyStyle: K_2 = (impl.consume(typography) as R2_2).bodySmall
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g",
                    "Enter the 12-character restore code from your previous device.", null, secondaryText, 0L, null,
                    null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65018
                )
                val spacing = 10f
                Composables.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", modifier.height(spacing.dp), composer, 0)
                val code = state.value as String
                impl.startReplaceGroup(-116063873)
                var cachedSetter = impl.rememberedValue()
                // The setter is checked only against the empty marker, so it is built once and
                // stays bound to the first state passed in.
                if (cachedSetter === empty) {
                    cachedSetter = StateSetter(state as MutableState<String>, 4)
                    impl.updateRememberedValue(cachedSetter)
                }
                val onCodeChange = cachedSetter as Function1<*, *>
                impl.endReplaceGroup()
                val fieldModifier: Modifier = modifier.fillMaxWidth(1.0f)
                val placeholder: ComposableLambda = PremiumComposables.codePlaceholder
                val fieldShape: RoundedCornerShape = RoundedCornerShape(12f.dp)
                val focusedBorder = Color(4280723098L)
                val cursorColor = Color(4280723098L)
                val outline = AppColors.outline
                Composables.call("androidx.compose.material3.OutlinedTextFieldKt", "OutlinedTextField",
                    code, onCodeChange, fieldModifier, false, false, null, null, placeholder, null, null, null, null,
                    null, false, null, null, null, true, 0, 0, null, fieldShape,
                    Composables.call("androidx.compose.material3.OutlinedTextFieldDefaults", "colors-0hiis_0",
                        primaryText, primaryText, 0L, 0L, 0L, 0L, 0L, 0L, focusedBorder, 0L, null, cursorColor, outline.copy(alpha = 0.4f),
                        *Array<Any>(30) { 0L }, composer, 0, 0, 0, 0, 0, 2147477244, 4095
                    ),
                    composer, 12583344, 12582912, 0, 1965944
                )
                Composables.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", modifier.height(spacing.dp), composer, 0)
                val uiState = scope as MutableState<*>
                // The message block is visible only while restoreMessage is non-null.
                Composables.call("androidx.compose.animation.AnimatedVisibilityKt", "AnimatedVisibility", cardScope,
                    (uiState.value as PremiumUiState).restoreMessage != null, null, null, null, null,
                    Composables.call("androidx.compose.runtime.internal.ComposableLambdaKt", "rememberComposableLambda", -580803126, true, StateContentLambda(uiState, 10), composer, 54), composer, 1572870, 30
                )
                val rowPolicy: g0_2 = Composables.call("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy", Arrangement.spacedBy(spacing.dp), Alignment.Top, composer, 6) as g0_2
                val rowKey = impl.compoundKeyHash
                val rowLocals: m0_2 = impl.currentCompositionLocalMap
                val rowMaterialized: Modifier = composer.materialize(modifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Composables.set(setMeasurePolicy, composer, rowPolicy)
                Composables.set(setLocals, composer, rowLocals)
                if (impl.inserting || impl.rememberedValue() != rowKey) {
                    Composables.setCompositeKeyHash(rowKey, impl, rowKey, setCompositeKey)
                }
                Composables.set(setModifier, composer, rowMaterialized)
                val outlinedColors: ButtonColors = Composables.call("androidx.compose.material3.ButtonDefaults", "outlinedButtonColors-ro_MJ88", 0L, secondaryText, 0L, 0L, composer, 0, 13) as ButtonColors
                val border: BorderStroke = Borders.stroke(outline.copy(alpha = 0.3f), 1f)
                val outlinedShape: RoundedCornerShape = RoundedCornerShape(spacing.dp)
                impl.startReplaceGroup(-2112056816)
                val model = viewModel as PremiumViewModel
                val modelChanged = impl.changedInstance(model)
                var cachedAction = impl.rememberedValue()
                // The action is rebuilt only when model changes, although content and state are
                // captured too. A new content or state instance alone keeps the old action.
                if (modelChanged || cachedAction === empty) {
                    cachedAction = PremiumViewModelAction(model, content as MutableState<*>, state, 1)
                    impl.updateRememberedValue(cachedAction)
                }
                val onSecondaryClick = cachedAction as Function0<*>
                impl.endReplaceGroup()
                Composables.call("androidx.compose.material3.ButtonKt", "OutlinedButton",
                    onSecondaryClick, null, false, outlinedShape, outlinedColors, null, border, null, null,
                    PremiumComposables.secondaryButtonContent, composer, 805306368, 422
                )
                // A restore code is exactly 12 characters long
                val canRestore = (state.value as String).length == 12 && !(uiState.value as PremiumUiState).isRestoring
                val restoreColors: ButtonColors = Composables.call("androidx.compose.material3.ButtonDefaults", "buttonColors-ro_MJ88",
                    Color(4280723098L), Color.White, Color(4280723098L).copy(alpha = 0.4f), 0L, composer, 0, 8
                ) as ButtonColors
                val restoreShape: RoundedCornerShape = RoundedCornerShape(spacing.dp)
                impl.startReplaceGroup(-2112032417)
                val modelChangedAgain = impl.changedInstance(model)
                var cachedRestore = impl.rememberedValue()
                // As above, only a change of model rebuilds this action, even though it also
                // captures state.
                if (modelChangedAgain || cachedRestore === empty) {
                    cachedRestore = RestoreCodeAction(model, state, 2)
                    impl.updateRememberedValue(cachedRestore)
                }
                val onRestoreClick = cachedRestore as Function0<*>
                impl.endReplaceGroup()
                Composables.call("androidx.compose.material3.ButtonKt", "Button",
                    onRestoreClick, null, canRestore, restoreShape, restoreColors, null, null, null, null,
                    Composables.call("androidx.compose.runtime.internal.ComposableLambdaKt", "rememberComposableLambda", -1354830266, true, StateContentLambda(uiState, 11), composer, 54), composer, 805306368, 482
                )
                // These two p(true) calls close the row and then the column, each opened with T(),
                // innermost first.
                impl.endNode()
                impl.endNode()
                return Unit
            }
        }
    }
}
