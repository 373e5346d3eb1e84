/*
 * Builds two unrelated Compose bodies from one three-argument function object, chosen by the arity
 * field that each constructor sets. Arity 0 takes padding values and hands a cached
 * NavGraphContent graph builder to the navigation host call. Arity 1 takes a ColumnScope and emits
 * the restore-purchase card: a column with title, hint text, code field, a message area and a row
 * of two buttons. Both paths remember lambdas in the composer slot table inside replace groups, so
 * calls must open and close those groups and nodes in the same order on every run.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.entry

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.ColumnScope
import A.e0_2
import A.x_2
import androidx.compose.ui.text.TextStyle
import S.A1_2
import S.K1_2
import S.L2_2
import androidx.compose.material3.Typography
import S.S2_2
import S.s1_2
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.navigation.NavHostController
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.compose.bridge.Composables
import app.paywall.PremiumComposables
import app.paywall.PremiumUiState
import app.paywall.isRestoring
import app.paywall.PremiumViewModelAction
import app.paywall.RestoreCodeAction
import app.ui.lambdas.StateContentLambda
import app.applock.StateSetter
import app.ui.theme.AppColors
import com.melrorex.app.presentation.AppEntryViewModel
import com.melrorex.app.presentation.screen.premium.PremiumViewModel

/**
 * Two constructors share one class. Arity 0 builds the navigation host around AppEntryViewModel,
 * and arity 1 builds the restore-purchase card. Fields change meaning with the constructor: scope
 * holds a NavHostController under arity 0 and the premium UI state under arity 1, and content holds
 * a Context under arity 0 and a MutableState under arity 1.
 */
class PremiumContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Fixed by the constructor and read by invoke to pick a branch: 1 for the restore card, 0 for
     * the navigation host; any value other than 0 also takes the card branch.
     */
    @JvmField
    val arity: Int

    /**
     * Holds the typed restore code under arity 1, read as a String, and is handed to
     * NavGraphContent under arity 0.
     */
    @JvmField
    val state: MutableState<Any?>

    /**
     * Cast back to its concrete type on each use, so a value of the wrong type fails only when
     * invoke runs.
     */
    @JvmField
    val scope: Any?

    @JvmField
    val viewModel: ViewModel

    /**
     * Under arity 1 it is passed only to PremiumViewModelAction; under arity 0 it is one of the
     * keys that rebuild the graph builder.
     */
    @JvmField
    val content: Any?

    constructor(state: MutableState<Any?>, scope: MutableState<Any?>, viewModel: PremiumViewModel, content: MutableState<Any?>) {
        // Arity 1 selects the card branch, which reads scope as the premium UI state holder.
        arity = 1
        this.state = state
        this.scope = scope
        this.viewModel = viewModel
        this.content = content
    }

    /**
     * The argument order differs from the arity 1 constructor, so each call site is resolved by
     * parameter types.
     */
    constructor(state: MutableState<Any?>, scope: NavHostController, content: Context, viewModel: AppEntryViewModel) {
        arity = 0
        this.scope = scope
        this.state = state
        this.viewModel = viewModel
        this.content = content
    }

    /**
     * arg1 is PaddingValues or ColumnScope, arg2 the Composer and arg3 the changed-bits Int; a
     * wrong argument type throws a ClassCastException at the cast.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // This is the marker rememberedValue() returns before anything is stored. It is compared by
        // identity to detect the first run.
        val empty: Any = Composer.Empty
        when (arity) {
            0 -> {
                val paddingValues = arg1 as PaddingValues
                val composer = arg2 as Composer
                var changed = (arg3 as Number).toInt()
                // Bits 1-2 (mask 6) describe paddingValues. When neither bit is set, they are
                // filled from changed(paddingValues): 4 when it returns true, otherwise 2.
                if ((6 and changed) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // Mask 0x13 tests bits 0, 1 and 4, and 18 means bit 0 is clear while bits 1 and 4
                // are set. For example, a caller passing 16 with paddingValues unchanged gives 16
                // or 2 = 18, so the body is skipped when the composer allows it.
                if ((changed and 0x13) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The group key must stay the same between recompositions so that
                // rememberedValue() reads the slot this branch stored.
                composer.startReplaceGroup(-1447429477)
                // Both calls run on every pass; or is not short-circuiting, so the composer
                // records each key even when an earlier one already changed.
                val keysChanged = composer.changed(state) or composer.changedInstance(scope as NavHostController)
                val model = viewModel as AppEntryViewModel
                // (changed and 0xe) == 4 means paddingValues was reported as changed, so new
                // padding also forces a new NavGraphContent.
                val invalid = keysChanged or composer.changedInstance(model) or composer.changedInstance(content as Context) or ((changed and 0xe) == 4)
                var cached = composer.rememberedValue()
                // The cached builder is rebuilt when any key changed or on the first run, and is
                // reused otherwise so the host sees the same instance.
                if (invalid || cached === empty) {
                    cached = NavGraphContent(state, scope as NavHostController, model, content as Context, paddingValues)
                    composer.updateRememberedValue(cached)
                }
                val graphBuilder = cached as Function1<*, *>
                // This closes the group opened by startReplaceGroup(-1447429477), so no return may sit
                // between the two.
                composer.endReplaceGroup()
                // The scope NavHostController and the remembered graphBuilder are the only
                // non-null arguments.
                B5.b_2.g(scope as NavHostController, null, null, null, null, null, null, null, null, graphBuilder, composer, 48, 0)
                return Unit
            }
            else -> {
                val cardScope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Same skip rule as arity 0 but without the padding bits: bit 0 clear and bit 4
                // set (changed and 0x11 == 16) lets a skipping composer jump to the group end.
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = Modifier
                // The column fills the width with 16 dp padding on every side.
                val columnModifier: Modifier = modifier.fillMaxWidth(1.0f).padding(16.dp)
                val alignment: Alignment.Horizontal = Alignment.CenterHorizontally
                // The column stacks children from the top and centres them horizontally.
                val columnPolicy: MeasurePolicy = x_2.a(Arrangement.Top, alignment, composer, 48)
                val columnKey = composer.compoundKeyHash
                val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized: Modifier = composer.materialize(columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // This node stays open until the second endNode() at the bottom, so every child
                // below is emitted inside the column.
                composer.startReusableNode()
                // The node is created only while inserting; on recomposition the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The measure policy and composition locals are written to the node before the
                // modifier.
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Composables.set(setMeasurePolicy, composer, columnPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Composables.set(setLocals, composer, columnLocals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when the stored value differs,
                // which saves a write on unchanged recompositions.
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    Composables.setCompositeKeyHash(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = ComposeUiNode.SetModifier
                Composables.set(setModifier, composer, columnMaterialized)
                val primaryText = AppColors.primaryText
                val typography: CompositionLocal<*> = S2_2.a
                // The title uses titleSmall from the consumed typography, made bold.
                L2_2.b(
                    "Restore Purchase", null, primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typography) as Typography).titleSmall.copy(fontWeight = FontWeight.Bold),
                    composer, 6, 0, 65530
                )
                // A 4 dp spacer separates title and hint.
                A.c_2.b(composer, modifier.height(4.dp))
                val secondaryText = AppColors.secondaryText
                val bodyStyle: TextStyle = (composer.consume(typography) as Typography).bodySmall
                // The hint uses bodySmall and centred alignment; the other styling stays at the
                // defaults given by the zero and null arguments.
                L2_2.b(
                    "Enter the 12-character restore code from your previous device.", null, secondaryText, 0L, null,
                    null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65018
                )
                // The same 10 value sets both spacer heights, the row gap and both button corner
                // radii.
                val spacing = 10f
                A.c_2.b(composer, modifier.height(spacing.dp))
                val code = state.value as String
                // The setter is remembered with no keys, so it is built once per slot and kept for
                // the life of the card.
                composer.startReplaceGroup(-116063873)
                var cachedSetter = composer.rememberedValue()
                if (cachedSetter === empty) {
                    cachedSetter = StateSetter(state, 4)
                    composer.updateRememberedValue(cachedSetter)
                }
                val onCodeChange = cachedSetter as Function1<*, *>
                composer.endReplaceGroup()
                val fieldModifier: Modifier = modifier.fillMaxWidth(1.0f)
                val placeholder: ComposableLambda = PremiumComposables.codePlaceholder
                val fieldShape: RoundedCornerShape = RoundedCornerShape(12.dp)
                // The focused border, the cursor and the restore button use the same colour value.
                val focusedBorder = Color(4280723098L)
                val cursorColor = Color(4280723098L)
                val outline = AppColors.outline
                // The unfocused border uses the outline colour at 40% alpha.
                A1_2.b(
                    code, onCodeChange, fieldModifier, false, false, null, null, placeholder, null, null, null, null,
                    null, false, null, null, null, true, 0, 0, null, fieldShape,
                    s1_2.c(
                        primaryText, primaryText, 0L, 0L, focusedBorder, cursorColor, outline.copy(alpha = 0.4f), 0L, 0L,
                        composer, 2147477244
                    ),
                    composer, 12583344, 12582912, 0, 1965944
                )
                A.c_2.b(composer, modifier.height(spacing.dp))
                // scope is re-cast to the UI-state holder; a null restoreMessage gives false to
                // the animation call and a non-null one gives true.
                val uiState = scope as MutableState<Any?>
                androidx.compose.animation.a_2.c(
                    (uiState.value as PremiumUiState).restoreMessage != null, null, null, null, null,
                    d0.c_2.c(-580803126, StateContentLambda(uiState, 10), composer), composer, 1572870
                )
                // The row spaces its children 10 dp apart, aligned to the top, and fills no more
                // width than its content needs.
                val rowPolicy: MeasurePolicy = e0_2.a(Arrangement.spacedBy(spacing.dp), Alignment.Top, composer, 6)
                val rowKey = composer.compoundKeyHash
                val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized: Modifier = composer.materialize(modifier)
                // The row node opens inside the column and is closed by the first endNode() below.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Composables.set(setMeasurePolicy, composer, rowPolicy)
                Composables.set(setLocals, composer, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    Composables.setCompositeKeyHash(rowKey, composer, rowKey, setCompositeKey)
                }
                Composables.set(setModifier, composer, rowMaterialized)
                val outlinedColors: ButtonColors = S.r_2.e(secondaryText, composer)
                // The secondary button gets a 1 dp border in the outline colour at 30% alpha.
                val border: BorderStroke = BorderStroke(1.dp, outline.copy(alpha = 0.3f))
                val outlinedShape: RoundedCornerShape = RoundedCornerShape(spacing.dp)
                // The secondary click action is rebuilt only when the view model instance changes,
                // and it holds the content holder and the code state.
                composer.startReplaceGroup(-2112056816)
                val model = viewModel as PremiumViewModel
                val modelChanged = composer.changedInstance(model)
                var cachedAction = composer.rememberedValue()
                if (modelChanged || cachedAction === empty) {
                    cachedAction = PremiumViewModelAction(model, content as MutableState<Any?>, state, 1)
                    composer.updateRememberedValue(cachedAction)
                }
                val onSecondaryClick = cachedAction as Function0<*>
                composer.endReplaceGroup()
                K1_2.g(
                    onSecondaryClick, null, false, outlinedShape, outlinedColors, null, border, null, null,
                    PremiumComposables.secondaryButtonContent, composer, 805306368, 422
                )
                // A restore code is exactly 12 characters long
                val canRestore = (state.value as String).length == 12 && !(uiState.value as PremiumUiState).isRestoring
                // The third colour is the button colour at 40% alpha, one of the colours passed to
                // the restore ButtonColors.
                val restoreColors: ButtonColors = S.r_2.a(
                    Color(4280723098L), Color.White, Color(4280723098L).copy(alpha = 0.4f), composer, 8
                )
                val restoreShape: RoundedCornerShape = RoundedCornerShape(spacing.dp)
                // A separate group key keeps this remembered action in its own slot, apart from
                // the secondary action above.
                composer.startReplaceGroup(-2112032417)
                val modelChangedAgain = composer.changedInstance(model)
                var cachedRestore = composer.rememberedValue()
                if (modelChangedAgain || cachedRestore === empty) {
                    cachedRestore = RestoreCodeAction(model, state, 2)
                    composer.updateRememberedValue(cachedRestore)
                }
                val onRestoreClick = cachedRestore as Function0<*>
                composer.endReplaceGroup()
                // canRestore is passed as the third argument, so the restore button follows the
                // code length and restoring flag on each recomposition.
                K1_2.b(
                    onRestoreClick, null, canRestore, restoreShape, restoreColors, null, null, null, null,
                    d0.c_2.c(-1354830266, StateContentLambda(uiState, 11), composer), composer, 805306368, 482
                )
                // These two endNode() calls close the row and then the column, each opened with
                // startReusableNode(), innermost first.
                composer.endNode()
                // The column node from the start of this branch closes here, after the row.
                composer.endNode()
                return Unit
            }
        }
    }
}
