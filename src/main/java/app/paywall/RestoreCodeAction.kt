package app.paywall

import androidx.compose.runtime.MutableState
import com.melrorex.app.presentation.screen.premium.PremiumViewModel

/**
 * A premium card's main button with the typed code. Kind 2 (the restore card): asks the licence
 * to restore Pro with the code; the answer arrives as the restore message.
 */
class RestoreCodeAction(
    private val viewModel: PremiumViewModel,
    private val codeState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.restorePurchase(codeState.value as String)
    }
}
