/*
 * Emits a full-width padded column by calling the Composer directly. The column holds a bold
 * title, a text field bound to codeState, a result area that animates from redeemResultState, and
 * a row with two buttons. Each callback is cached in its own replace group through
 * rememberedValue, so recompositions hand children the same lambda unless the view model instance
 * changes. The second button is enabled only for a non-blank code while uiState is not processing.
 * Nodes open with startReusableNode and close with endNode in reverse order: the row first, then
 * the column.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.paywall

import androidx.compose.ui.node.ComposeUiNode
import app.compose.bridge.Composables
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import A.e0_2
import androidx.compose.foundation.layout.fillMaxWidth
import A.x_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import S.A1_2
import S.K1_2
import S.L2_2
import androidx.compose.foundation.shape.RoundedCornerShape
import S.S2_2
import S.r_2
import S.s1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import com.melrorex.app.presentation.screen.premium.PremiumViewModel
import androidx.compose.ui.Alignment
import app.applock.StateSetter
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.lambdas.StateContentLambda
import app.ui.theme.AppBorders

/**
 * The three states that are read directly are cast on every composition: codeState to String,
 * redeemResultState to Pair and uiState to PremiumUiState. If any of them holds another type,
 * invoke throws ClassCastException. shownState is only handed to the first button's handler.
 */
class PremiumCardContent(
    private val codeState: MutableState<Any?>,
    private val redeemResultState: MutableState<Any?>,
    private val viewModel: PremiumViewModel,
    private val shownState: MutableState<Any?>,
    private val uiState: MutableState<Any?>
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips the whole card only when bit 0 of changed is clear, bit 4 is set (16 passes, 17
        // fails) and skipping also agrees; otherwise every child is emitted.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val columnPolicy: MeasurePolicy = x_2.a(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            // Modifiers apply in order: full width first, then 16 dp padding on every side, so the
            // padding sits inside the full width.
            val columnMaterialized = composer.materialize(Modifier.fillMaxWidth(1.0f).padding(16.dp))
            val nodeFactory = ComposeUiNode.Constructor
            // Emit the column node: create it while inserting, otherwise reuse the existing one
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Composables.set(setMeasurePolicy, composer, columnPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Composables.set(setLocals, composer, columnLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the remembered hash differs
            // from the current compound key hash. Otherwise the write is skipped.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                com.google.android.gms.ads.internal.client.a_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Composables.set(setModifier, composer, columnMaterialized)
            val textColor = AppColors.textColor
            val typographyLocal = S2_2.a
            // The title style is titleSmall from the consumed typography local, copied with its
            // weight forced to bold. The color comes from the theme's text color.
            L2_2.b("Redeem Code", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer.consume(typographyLocal).titleSmall.copy(fontWeight = FontWeight.Bold), composer, 6, 0,
                65530)
            // This one value serves as both gap heights, the row's spacing and both buttons'
            // corner radii, so changing it changes all five.
            val spacing = 10f
            A.c_2.b(composer, Modifier.height(spacing.dp))
            val code = codeState.value as String
            // Each replace group key must stay unique per call site. That keeps the remembered
            // slot read here lined up with the one written on earlier compositions.
            composer.startReplaceGroup(-116273355)
            var codeChangeHandler = composer.rememberedValue()
            // The setter is built and stored only while the slot holds Composer.Empty; otherwise
            // the stored one is reused, so the field keeps the same callback.
            if (codeChangeHandler == Composer.Empty) {
                codeChangeHandler = StateSetter(codeState, 3)
                composer.updateRememberedValue(codeChangeHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onCodeChange = codeChangeHandler as (String) -> Unit
            composer.endReplaceGroup()
            val fieldModifier = Modifier.fillMaxWidth(1.0f)
            val fieldShape = RoundedCornerShape(12.dp)
            val fieldColor = AppColors.field
            // The muted color appears twice: at 40% alpha inside the field's color set, and at 30%
            // alpha as the first button's border.
            val mutedColor = AppColors.muted
            // The field gets the current code, the cached setter, full width, 12 dp rounded
            // corners and its placeholder from PremiumComposables. The same text color is passed
            // for the first two color entries, and the field color for two more.
            A1_2.b(code, onCodeChange, fieldModifier, false, false, null, null, PremiumComposables.codePlaceholder, null, null, null, null, null, false, null, null, null,
                true, 0, 0, null, fieldShape, s1_2.c(textColor, textColor, 0L, 0L, fieldColor, fieldColor, mutedColor.copy(alpha = 0.4f), 0L, 0L, composer, 2147477244), composer,
                12583344, 12582912, 0, 1965944)
            A.c_2.b(composer, Modifier.height(spacing.dp))
            // The result area animates in only while the redeem result's first is non-null.
            androidx.compose.animation.a_2.c((redeemResultState.value as Pair<*, *>).first != null, null, null, null, null,
                d0.c_2.c(-434798098, StateContentLambda(redeemResultState, 7), composer), composer, 1572870)
            // Children of the row are spaced 10 dp apart horizontally and aligned to the top.
            val rowPolicy: MeasurePolicy = e0_2.a(Arrangement.spacedBy(spacing.dp), Alignment.Top, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            // The row gets the bare Modifier, so it adds no size or padding of its own.
            val rowMaterialized = composer.materialize(Modifier)
            // Emit the row node holding both buttons
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Composables.set(setMeasurePolicy, composer, rowPolicy)
            Composables.set(setLocals, composer, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                com.google.android.gms.ads.internal.client.a_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Composables.set(setModifier, composer, rowMaterialized)
            val outlinedColors = r_2.e(AppColors.accent, composer)
            val outlinedBorder = AppBorders.border(mutedColor.copy(alpha = 0.3f), 1)
            val outlinedShape = RoundedCornerShape(spacing.dp)
            composer.startReplaceGroup(-2112271811)
            // changedInstance is called before rememberedValue on every pass, so both read their
            // slots in the same order each time.
            val viewModelChanged = composer.changedInstance(viewModel)
            var outlinedClickHandler = composer.rememberedValue()
            // The handler is rebuilt when the view model changed or nothing is stored yet; otherwise
            // the stored handler is kept.
            if (viewModelChanged || outlinedClickHandler == Composer.Empty) {
                // The handler captures the view model, shownState and codeState, which are the
                // states themselves rather than their current values.
                outlinedClickHandler = PremiumViewModelAction(viewModel, shownState, codeState, 0)
                composer.updateRememberedValue(outlinedClickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onOutlinedClick = outlinedClickHandler as () -> Unit
            composer.endReplaceGroup()
            K1_2.g(onOutlinedClick, null, false, outlinedShape, outlinedColors, null, outlinedBorder, null, null, PremiumComposables.cancelButtonLabel, composer, 805306368, 422)
            val codeBlank = (codeState.value as String).isBlank()
            // For example, a code of "  " is blank, so the button is disabled. "ABC" while
            // processing is also disabled. Only "ABC" with isProcessing false enables it.
            val buttonEnabled = !codeBlank && !(uiState.value as PremiumUiState).isProcessing
            // The same color value is passed twice, once as is and once at 40% alpha, together
            // with white.
            val buttonColors = r_2.a(Color(4284246976L), Color.White, Color(4284246976L).copy(alpha = 0.4f), composer, 8)
            val buttonShape = RoundedCornerShape(spacing.dp)
            composer.startReplaceGroup(-2112249287)
            val viewModelChangedAgain = composer.changedInstance(viewModel)
            var buttonClickHandler = composer.rememberedValue()
            // This follows the same rule as the first handler: it is rebuilt for a new view model
            // instance and reused otherwise. It receives codeState itself, not the string read
            // above.
            if (viewModelChangedAgain || buttonClickHandler == Composer.Empty) {
                buttonClickHandler = RestoreCodeAction(viewModel, codeState, 1)
                composer.updateRememberedValue(buttonClickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onButtonClick = buttonClickHandler as () -> Unit
            composer.endReplaceGroup()
            // The label is drawn by a composable lambda built from uiState.
            K1_2.b(onButtonClick, null, buttonEnabled, buttonShape, buttonColors, null, null, null, null, d0.c_2.c(-245369494, StateContentLambda(uiState, 8), composer), composer,
                805306368, 482)
            // The row node is closed before the column node. Reversing these two calls would close
            // the nodes out of nesting order.
            composer.endNode()
            composer.endNode()
        }
    }
}
