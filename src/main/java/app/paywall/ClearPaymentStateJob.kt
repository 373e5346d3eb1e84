/*
 * Suspending job that runs one preferences edit on the premium store's data store. After that edit
 * returns, it resets the view model's payment success flag to false and its payment error to null.
 */
package app.paywall

import androidx.datastore.preferences.core.edit
import com.melrorex.app.presentation.screen.premium.PremiumViewModel
import premium.PreferenceEdits
import premium.PremiumStore

final class ClearPaymentStateJob(
    private val viewModel: PremiumViewModel
) : suspend (d5.B_2) -> Unit {
    override suspend fun invoke(scope: d5.B_2) {
        val premiumManager = viewModel.premiumManager
        PremiumStore.dataStore(premiumManager.context).edit(PreferenceEdits(2, null))
        viewModel._paymentSuccess.value = false
        viewModel._paymentError.value = null
    }
}
