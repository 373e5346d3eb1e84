package app.paywall

import A.A_2
import G4.q
import O0.a
import S.i
import V.*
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
import S.r_2
import S.s1_2
import V.U_2
import V.W0_2
import V.c0_2
import V.m0_2
import V.q_2
import com.melrorex.app.presentation.screen.premium.PremiumViewModel
import components.StateContent
import app.applock.StateSetter
import o0.N
import o0.u_2
import theme.AppColors
import ui.Borders

/**
 * Draws the redeem card: a title, the code field, a result area shown only when a result exists,
 * and a row with a restore button and a redeem button.
 */
class PremiumCardContent(
    private val codeState: c0_2,
    private val redeemResultState: c0_2,
    private val viewModel: PremiumViewModel,
    private val restoreCodeState: c0_2,
    private val uiState: c0_2
) : (A_2, V.m_2, Int) -> Unit {
    override fun invoke(
        columnScope: A_2,
        composer: V.m_2,
        changed: Int
    ) {
        // Skips the whole card only when bit 0 of changed is clear, bit 4 is set (16 passes, 17
        // fails) and x() also agrees; otherwise every child is emitted.
        if ((changed and 17) == 16 && (composer as q_2).x()) {
            (composer as q_2).K()
        } else {
            val modifier = h0.n_2.a
            val columnModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16f)
            val horizontalAlignment = h0.b_2.D
            val columnPolicy: z_2 = x_2.a(A.j_2.c, horizontalAlignment, composer, 48)
            val composerImpl = composer as q_2
            val columnKeyHash = composerImpl.P
            val columnLocals: m0_2 = composerImpl.m()
            val columnMaterialized = h0.a_2.d(composer, columnModifier)
            val nodeFactory = F0.i.b
            // Emit the column node: create it while inserting, otherwise reuse the existing one
            composerImpl.T()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.c0()
            }
            val setMeasurePolicy = F0.i.e
            V.d_2.T(setMeasurePolicy, composer, columnPolicy)
            val setLocals = F0.i.d
            V.d_2.T(setLocals, composer, columnLocals)
            val setKeyHash = F0.i.f
            // The key hash is written only for a new node or when the stored value differs from
            // columnKeyHash, so an unchanged node skips the write.
            if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                com.google.android.gms.ads.internal.client.a_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = F0.i.c
            V.d_2.T(setModifier, composer, columnMaterialized)
            val textColor = AppColors.textColor
            val typographyLocal: W0_2 = S2_2.a
            L2_2.b("Redeem Code", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                K_2.a((composerImpl.k(typographyLocal) as R2_2).i, 0L, 0L, T0.k_2.v, null, 0L, 0L, null, null, 16777211), composer, 6, 0,
                65530)
            // This one value sets both gaps, the spacing between the two buttons, and both
            // buttons' corner radius, so changing it changes all of them.
            val spacing = 10f
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
            val code = codeState.value as String
            composerImpl.P(-116273355)
            var codeChangeHandler = composerImpl.G()
            val empty: U_2 = V.l_2.a
            // The setter is built and stored only when the value read back equals empty; otherwise
            // the stored one is reused, so the field keeps the same callback.
            if (codeChangeHandler == empty) {
                codeChangeHandler = StateSetter(codeState, 3)
                composerImpl.Z(codeChangeHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onCodeChange = codeChangeHandler as (String) -> Unit
            composerImpl.p(false)
            val fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val codePlaceholder = PremiumComposables.codePlaceholder
            val fieldShape = H.e_2.a(12f)
            val fieldColor = AppColors.fieldColor
            val mutedColor = AppColors.mutedColor
            A1_2.b(code, onCodeChange, fieldModifier, false, false, null, null, codePlaceholder, null, null, null, null, null, false, null, null, null,
                true, 0, 0, null, fieldShape, s1_2.c(textColor, textColor, 0L, 0L, fieldColor, fieldColor, u_2.b(mutedColor, 0.4f), 0L, 0L, composer, 2147477244), composer,
                12583344, 12582912, 0, 1965944)
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
            val redeemResult = redeemResultState
            // The result area animates in only while the redeem result's q is non-null.
            androidx.compose.animation.a_2.c((redeemResult.value as G4.j_2).q != null, null, null, null, null,
                d0.c_2.c(-434798098, StateContent(redeemResult, 7), composer), composer, 1572870)
            val rowPolicy: g0_2 = e0_2.a(A.j_2.g(spacing), h0.b_2.z, composer, 6)
            val rowKeyHash = composerImpl.P
            val rowLocals: m0_2 = composerImpl.m()
            val rowMaterialized = h0.a_2.d(composer, modifier)
            // Emit the row node holding both buttons
            composerImpl.T()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.c0()
            }
            V.d_2.T(setMeasurePolicy, composer, rowPolicy)
            V.d_2.T(setLocals, composer, rowLocals)
            if (composerImpl.O || composerImpl.G() != rowKeyHash) {
                com.google.android.gms.ads.internal.client.a_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            V.d_2.T(setModifier, composer, rowMaterialized)
            val outlinedColors = r_2.e(AppColors.accentColor, composer)
            val outlinedBorder = Borders.border(u_2.b(mutedColor, 0.3f), 1)
            val outlinedShape = H.e_2.a(spacing)
            composerImpl.P(-2112271811)
            val viewModel = this.viewModel
            val viewModelChanged = composerImpl.h(viewModel)
            var outlinedClickHandler = composerImpl.G()
            // The handler is rebuilt when h(viewModel) is true or nothing is stored yet; otherwise
            // the stored handler is kept.
            if (viewModelChanged || outlinedClickHandler == empty) {
                outlinedClickHandler = CodeStatesAction(viewModel, restoreCodeState, codeState, 0)
                composerImpl.Z(outlinedClickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onOutlinedClick = outlinedClickHandler as () -> Unit
            composerImpl.p(false)
            K1_2.g(onOutlinedClick, null, false, outlinedShape, outlinedColors, null, outlinedBorder, null, null, PremiumComposables.restoreButtonLabel, composer, 805306368, 422)
            val codeBlank = c5.h_2.o0(codeState.value as String)
            val uiState = this.uiState
            // Redeem stays disabled while codeBlank is true or a request is processing, so a
            // second submit can't start during a pending one.
            val buttonEnabled = !codeBlank && !(uiState.value as PremiumUiState).isProcessing
            val buttonColors = r_2.a(N.d(4284246976L), u_2.c, u_2.b(N.d(4284246976L), 0.4f), composer, 8)
            val buttonShape = H.e_2.a(spacing)
            composerImpl.P(-2112249287)
            val viewModelChangedAgain = composerImpl.h(viewModel)
            var buttonClickHandler = composerImpl.G()
            if (viewModelChangedAgain || buttonClickHandler == empty) {
                buttonClickHandler = CodeAction(viewModel, codeState, 1)
                composerImpl.Z(buttonClickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onButtonClick = buttonClickHandler as () -> Unit
            composerImpl.p(false)
            K1_2.b(onButtonClick, null, buttonEnabled, buttonShape, buttonColors, null, null, null, null, d0.c_2.c(-245369494, StateContent(uiState, 8), composer), composer,
                805306368, 482)
            // These two closing calls match the row and the column opened above, in reverse order.
            composerImpl.p(true)
            composerImpl.p(true)
        }
    }
}
