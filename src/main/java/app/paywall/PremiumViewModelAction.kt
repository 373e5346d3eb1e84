package app.paywall

import androidx.compose.runtime.MutableState
import com.melrorex.app.presentation.screen.premium.PremiumViewModel

/**
 * A premium card's secondary ("Cancel") button: closes the card (its shown-state goes false),
 * empties the typed code and clears the card's last message: the redeem message for kind 0 (the
 * redeem card), the restore message for kind 1 (the restore card).
 */
class PremiumViewModelAction(
    private val viewModel: PremiumViewModel,
    private val shownState: MutableState<*>,
    private val codeState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (shownState as MutableState<Boolean>).value = false
        (codeState as MutableState<String>).value = ""
        when (kind) {
            0 -> viewModel.clearRedeemMessage()
            else -> viewModel.clearRestoreMessage()
        }
    }
}
