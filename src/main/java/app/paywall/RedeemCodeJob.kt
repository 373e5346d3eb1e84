/*
 * Suspending job that marks the view model as processing and clears the previous redeem message.
 * It then awaits the premium manager's redeemCode and publishes the result's message and success
 * flag. On success it also sets payment success, and processing is cleared last.
 */
package app.paywall

import com.melrorex.app.presentation.screen.premium.PremiumViewModel

final class RedeemCodeJob(
    private val viewModel: PremiumViewModel,
    private val redeemCode: String
) : suspend (d5.B_2) -> Unit {
    override suspend fun invoke(scope: d5.B_2) {
        viewModel._isProcessing.value = true
        viewModel._redeemMessage.value = null
        val premiumManager = viewModel.premiumManager
        val redemptionResult = premiumManager.redeemCode(redeemCode)
        viewModel._redeemMessage.value = redemptionResult.message
        viewModel._redeemSuccess.value = redemptionResult.success
        if (redemptionResult.success) {
            viewModel._paymentSuccess.value = true
        }

        viewModel._isProcessing.value = false
    }
}
