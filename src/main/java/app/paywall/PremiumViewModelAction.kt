package app.paywall

import androidx.compose.runtime.MutableState
import com.melrorex.app.presentation.screen.premium.PremiumViewModel

/**
 * A premium card's secondary button. Kind 1 (the restore card's "Cancel"): closes the card (its
 * shown-state goes false), empties the typed code and clears the last restore message.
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
        viewModel.clearRestoreMessage()
    }
}
