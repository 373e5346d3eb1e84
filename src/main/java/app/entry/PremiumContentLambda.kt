@file:Suppress("UNCHECKED_CAST")

package app.entry

import A.A_2
import O0.a
import S.i
import S.l
import V.*
import A.Y_2
import A.e0_2
import A.g0_2
import A.x_2
import A.z_2
import O0.K_2
import S.A1_2
import S.K1_2
import S.L2_2
import S.R2_2
import S.S2_2
import S.s1_2
import V.U_2
import V.W0_2
import V.c0_2
import V.m0_2
import W1.D_2
import android.content.Context
import androidx.lifecycle.d0_2
import app.paywall.PremiumComposables
import app.paywall.PremiumUiState
import app.paywall.isRestoring
import app.paywall.PremiumViewModelAction
import app.paywall.RestoreCodeAction
import app.settings.ui.Borders
import app.ui.lambdas.StateContentLambda
import app.applock.StateSetter
import app.ui.theme.AppColors
import com.melrorex.app.presentation.AppEntryViewModel
import com.melrorex.app.presentation.screen.premium.PremiumViewModel
import o0.N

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
    val state: c0_2

    @JvmField
    val scope: Any?

    @JvmField
    val viewModel: d0_2

    @JvmField
    val content: Any?

    constructor(state: c0_2, scope: c0_2, viewModel: PremiumViewModel, content: c0_2) {
        arity = 1
        this.state = state
        this.scope = scope
        this.viewModel = viewModel
        this.content = content
    }

    /**
     * Parameter order differs from field order, and content here is the Context.
     */
    constructor(state: c0_2, scope: D_2, content: Context, viewModel: AppEntryViewModel) {
        arity = 0
        this.scope = scope
        this.state = state
        this.viewModel = viewModel
        this.content = content
    }

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // This is the marker G() returns before anything is stored. It is compared by identity to
        // detect the first run.
        val empty: U_2 = V.l_2.a
        when (arity) {
            0 -> {
                val paddingValues = arg1 as Y_2
                val composer = arg2 as V.m_2
                var changed = (arg3 as Number).toInt()
                // Bits 1-2 (mask 6) describe paddingValues. When neither bit is set, they are
                // filled from f(paddingValues): 4 when it returns true, otherwise 2.
                if ((6 and changed) == 0) {
                    changed = changed or if ((composer as V.q_2).f(paddingValues)) 4 else 2
                }
                // Skipping is considered only when the masked value is 18, e.g. changed = 18 (bit
                // 16 set, bits 1-2 equal 2). With changed = 20 (paddingValues flagged 4) the mask
                // gives 16, so the body never skips.
                if ((changed and 0x13) == 18) {
                    val skipping = composer as V.q_2
                    if (skipping.x()) {
                        skipping.K()
                        return Unit
                    }
                }
                val impl = composer as V.q_2
                impl.P(-1447429477)
                val keysChanged = impl.f(state) or impl.h(scope as D_2)
                val model = viewModel as AppEntryViewModel
                // The cached builder is replaced when state, scope, model or content reports a
                // change, or when paddingValues was flagged 4. Any value newly captured by
                // NavGraphContent must join this check, or the old builder keeps being reused.
                val invalid = keysChanged or impl.h(model) or impl.h(content as Context) or ((changed and 0xe) == 4)
                var cached = impl.G()
                if (invalid || cached === empty) {
                    cached = NavGraphContent(state, scope as D_2, model, content as Context, paddingValues)
                    impl.Z(cached)
                }
                val graphBuilder = cached as Function1<*, *>
                // This closes the group opened by P(-1447429477), so no return may sit between the
                // two.
                impl.p(false)
                B5.b_2.g(scope as D_2, null, null, null, null, null, null, null, null, graphBuilder, impl, 48, 0)
                return Unit
            }
            else -> {
                val cardScope = arg1 as A_2
                val composer = arg2 as V.m_2
                val changed = (arg3 as Number).toInt()
                // This is the same skip rule with mask 0x11: only a masked value of 16 (bit 16
                // set, bit 1 clear) may skip.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as V.q_2
                    if (skipping.x()) {
                        skipping.K()
                        return Unit
                    }
                }
                val modifier = h0.n_2.a
                val columnModifier: h0.q_2 = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16f
                )
                val alignment: h0.g_2 = h0.b_2.D
                val columnPolicy: z_2 = x_2.a(A.j_2.c, alignment, composer, 48)
                val impl = composer as V.q_2
                val columnKey = impl.P
                val columnLocals: m0_2 = impl.m()
                val columnMaterialized: h0.q_2 = h0.a_2.d(composer, columnModifier)
                val nodeFactory: F0.n_2 = F0.i.b
                impl.T()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.c0()
                }
                val setMeasurePolicy: F0.h_2 = F0.i.e
                V.d_2.T(setMeasurePolicy, composer, columnPolicy)
                val setLocals: F0.h_2 = F0.i.d
                V.d_2.T(setLocals, composer, columnLocals)
                val setCompositeKey: F0.h_2 = F0.i.f
                // The composite key is written on insert, or when the stored slot differs from it.
                if (impl.O || impl.G() != columnKey) {
                    com.google.android.gms.ads.internal.client.a_2.o(columnKey, impl, columnKey, setCompositeKey)
                }
                val setModifier: F0.h_2 = F0.i.c
                V.d_2.T(setModifier, composer, columnMaterialized)
                val primaryText = AppColors.primaryText
                val typography: W0_2 = S2_2.a
                L2_2.b(
                    "Restore Purchase", null, primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    K_2.a((impl.k(typography) as R2_2).i, 0L, 0L, T0.k_2.v, null, 0L, 0L, null, null, 16777211),
                    composer, 6, 0, 65530
                )
                A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4f))
                val secondaryText = AppColors.secondaryText
                val bodyStyle: K_2 = (impl.k(typography) as R2_2).l
                L2_2.b(
                    "Enter the 12-character restore code from your previous device.", null, secondaryText, 0L, null,
                    null, null, 0L, null, Z0.i(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65018
                )
                val spacing = 10f
                A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                val code = state.value as String
                impl.P(-116063873)
                var cachedSetter = impl.G()
                // The setter is checked only against the empty marker, so it is built once and
                // stays bound to the first state passed in.
                if (cachedSetter === empty) {
                    cachedSetter = StateSetter(state, 4)
                    impl.Z(cachedSetter)
                }
                val onCodeChange = cachedSetter as Function1<*, *>
                impl.p(false)
                val fieldModifier: h0.q_2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val placeholder: d0.b_2 = PremiumComposables.codePlaceholder
                val fieldShape: H.d_2 = H.e_2.a(12f)
                val focusedBorder = N.d(4280723098L)
                val cursorColor = N.d(4280723098L)
                val outline = AppColors.outline
                A1_2.b(
                    code, onCodeChange, fieldModifier, false, false, null, null, placeholder, null, null, null, null,
                    null, false, null, null, null, true, 0, 0, null, fieldShape,
                    s1_2.c(
                        primaryText, primaryText, 0L, 0L, focusedBorder, cursorColor, o0.u_2.b(outline, 0.4f), 0L, 0L,
                        composer, 2147477244
                    ),
                    composer, 12583344, 12582912, 0, 1965944
                )
                A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                val uiState = scope as c0_2
                // The message block is visible only while restoreMessage is non-null.
                androidx.compose.animation.a_2.c(
                    (uiState.value as PremiumUiState).restoreMessage != null, null, null, null, null,
                    d0.c_2.c(-580803126, StateContentLambda(uiState, 10), composer), composer, 1572870
                )
                val rowPolicy: g0_2 = e0_2.a(A.j_2.g(spacing), h0.b_2.z, composer, 6)
                val rowKey = impl.P
                val rowLocals: m0_2 = impl.m()
                val rowMaterialized: h0.q_2 = h0.a_2.d(composer, modifier)
                impl.T()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.c0()
                }
                V.d_2.T(setMeasurePolicy, composer, rowPolicy)
                V.d_2.T(setLocals, composer, rowLocals)
                if (impl.O || impl.G() != rowKey) {
                    com.google.android.gms.ads.internal.client.a_2.o(rowKey, impl, rowKey, setCompositeKey)
                }
                V.d_2.T(setModifier, composer, rowMaterialized)
                val outlinedColors: S.q_2 = S.r_2.e(secondaryText, composer)
                val border: v.u_2 = Borders.stroke(o0.u_2.b(outline, 0.3f), 1f)
                val outlinedShape: H.d_2 = H.e_2.a(spacing)
                impl.P(-2112056816)
                val model = viewModel as PremiumViewModel
                val modelChanged = impl.h(model)
                var cachedAction = impl.G()
                // The action is rebuilt only when model changes, although content and state are
                // captured too. A new content or state instance alone keeps the old action.
                if (modelChanged || cachedAction === empty) {
                    cachedAction = PremiumViewModelAction(model, content as c0_2, state, 1)
                    impl.Z(cachedAction)
                }
                val onSecondaryClick = cachedAction as Function0<*>
                impl.p(false)
                K1_2.g(
                    onSecondaryClick, null, false, outlinedShape, outlinedColors, null, border, null, null,
                    PremiumComposables.secondaryButtonContent, composer, 805306368, 422
                )
                // A restore code is exactly 12 characters long
                val canRestore = (state.value as String).length == 12 && !(uiState.value as PremiumUiState).isRestoring
                val restoreColors: S.q_2 = S.r_2.a(
                    N.d(4280723098L), o0.u_2.c, o0.u_2.b(N.d(4280723098L), 0.4f), composer, 8
                )
                val restoreShape: H.d_2 = H.e_2.a(spacing)
                impl.P(-2112032417)
                val modelChangedAgain = impl.h(model)
                var cachedRestore = impl.G()
                // As above, only a change of model rebuilds this action, even though it also
                // captures state.
                if (modelChangedAgain || cachedRestore === empty) {
                    cachedRestore = RestoreCodeAction(model, state, 2)
                    impl.Z(cachedRestore)
                }
                val onRestoreClick = cachedRestore as Function0<*>
                impl.p(false)
                K1_2.b(
                    onRestoreClick, null, canRestore, restoreShape, restoreColors, null, null, null, null,
                    d0.c_2.c(-1354830266, StateContentLambda(uiState, 11), composer), composer, 805306368, 482
                )
                // These two p(true) calls close the row and then the column, each opened with T(),
                // innermost first.
                impl.p(true)
                impl.p(true)
                return Unit
            }
        }
    }
}
