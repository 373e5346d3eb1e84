package app.paywall

import androidx.compose.runtime.MutableState
import com.melrorex.app.presentation.screen.premium.PremiumViewModel

/**
 * A premium card's main button with the typed code. Kind 1 (the redeem card's "Redeem"): asks the
 * licence to redeem the code; kind 2 (the restore card): asks it to restore Pro with the code. The
 * answer arrives as the redeem or the restore message.
 */
class RestoreCodeAction(
    private val viewModel: PremiumViewModel,
    private val codeState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.redeemCode(codeState.value as String)
            else -> viewModel.restorePurchase(codeState.value as String)
        }
    }
}
