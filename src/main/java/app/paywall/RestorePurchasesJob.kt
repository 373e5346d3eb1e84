/*
 * Suspending job that marks the view model as processing and clears the previous restore message.
 * It then awaits the premium manager's restorePurchase and publishes the result's message and
 * success flag. On success it also sets payment success, and processing is cleared last.
 */
package app.paywall

import com.melrorex.app.presentation.screen.premium.PremiumViewModel

final class RestorePurchasesJob(
    private val viewModel: PremiumViewModel,
    private val restoreCode: String
) : suspend (d5.B_2) -> Unit {
    override suspend fun invoke(scope: d5.B_2) {
        viewModel._isProcessing.value = true
        viewModel._restoreMessage.value = null
        val premiumManager = viewModel.premiumManager
        val redemptionResult = premiumManager.restorePurchase(restoreCode)
        viewModel._restoreMessage.value = redemptionResult.message
        viewModel._restoreSuccess.value = redemptionResult.success
        if (redemptionResult.success) {
            viewModel._paymentSuccess.value = true
        }

        viewModel._isProcessing.value = false
    }
}
