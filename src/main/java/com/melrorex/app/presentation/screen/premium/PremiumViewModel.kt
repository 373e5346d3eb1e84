/*
 * Drives the paid-upgrade screen: it opens a Razorpay checkout, reacts to the success and error
 * callbacks relayed by the activity, and runs the cancel, restore and redeem steps. Screen state
 * is the license manager's flows merged with local processing, error, success and restore flags,
 * while redeem results live in a separate pair flow. A purchase starts in startCheckout and
 * finishes in onPaymentSuccess or onPaymentError. The restore, redeem, restore-code and
 * clear-payment jobs receive this view model itself, and the state flows it holds are public.
 */
package com.melrorex.app.presentation.screen.premium

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorex.app.MainActivity
import com.razorpay.Checkout
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.premium.LicenseManager
import org.json.JSONObject
import app.paywall.PremiumUiState
import app.paywall.ClearPaymentStateJob
import app.paywall.RedeemCodeJob
import app.paywall.RestorePurchasesJob
import app.paywall.SaveRestoreCodeJob

@HiltViewModel
class PremiumViewModel @Inject constructor(
    val premiumManager: LicenseManager,
) : ViewModel() {

    val _isProcessing = MutableStateFlow(false)
    val _paymentError = MutableStateFlow<String?>(null)
    val _paymentSuccess = MutableStateFlow(false)

    // Restore state
    val _restoreMessage = MutableStateFlow<String?>(null)
    val _restoreSuccess = MutableStateFlow(false)

    /**
     * Nine sources exceed the typed combine overloads, so values arrive as an array and are cast
     * by position. The index order must match the argument order, or a cast fails at runtime.
     */
    val uiState: StateFlow<PremiumUiState> = combine(
        premiumManager.isProFlow,
        premiumManager.licenseKeyFlow,
        _isProcessing,
        _paymentError,
        _paymentSuccess,
        premiumManager.expiryDateFlow,
        premiumManager.cachedNotificationCountFlow,
        _restoreMessage,
        _restoreSuccess,
    ) { values ->
        PremiumUiState(
            isPro = values[0] as Boolean,
            licenseKey = values[1] as String?,
            isProcessing = values[2] as Boolean,
            paymentError = values[3] as String?,
            paymentSuccess = values[4] as Boolean,
            expiryDate = values[5] as Long,
            cachedNotificationCount = values[6] as Int,
            restoreMessage = values[7] as String?,
            restoreSuccess = values[8] as Boolean,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PremiumUiState())

    // Redeem code state
    val _redeemMessage = MutableStateFlow<String?>(null)
    val _redeemSuccess = MutableStateFlow(false)

    val redeemState: StateFlow<Pair<String?, Boolean>> = combine(
        _redeemMessage,
        _redeemSuccess,
    ) { message, success ->
        Pair(message, success)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Pair(null, false))

    // Start Razorpay Checkout
    fun startCheckout(activity: Activity) {
        // Processing is set before checkout opens and is cleared only by the failure branch below
        // or by one of the two callbacks.
        _isProcessing.value = true
        _paymentError.value = null

        // Setup callbacks
        (activity as? MainActivity)?.apply {
            setOnPaymentSuccess { paymentId -> this@PremiumViewModel.onPaymentSuccess(paymentId) }
            setOnPaymentError { errorMsg -> this@PremiumViewModel.onPaymentError(errorMsg) }
        }

        try {
            val checkout = Checkout()
            checkout.setKeyID("YOUR_RAZORPAY_KEY_ID")

            val options = JSONObject()
            options.put("name", "Melrorex Pro")
            options.put("description", "Monthly subscription")
            options.put("currency", "INR")
            options.put("amount", 7900) // ₹79 in paise
            options.put("subscription_id", "YOUR_SUBSCRIPTION_ID")

            val prefill = JSONObject()
            prefill.put("email", "")
            options.put("prefill", prefill)

            val theme = JSONObject()
            theme.put("color", "#FFD700")
            options.put("theme", theme)

            checkout.open(activity, options)
        } catch (e: Exception) {
            // Any failure while building the options or opening checkout clears the processing
            // flag and shows the exception message.
            _isProcessing.value = false
            _paymentError.value = "Could not open payment: ${e.localizedMessage}"
        }
    }

    // Called by MainActivity after Razorpay success callback
    fun onPaymentSuccess(paymentId: String) {
        // The license is activated and the restore code saved before processing ends and success
        // is shown, so success never appears before both suspend calls finish.
        viewModelScope.launch {
            premiumManager.activate(paymentId)
            SaveRestoreCodeJob(this@PremiumViewModel, paymentId)(this)
            _isProcessing.value = false
            _paymentSuccess.value = true
        }
    }

    // Called by MainActivity after Razorpay error callback
    fun onPaymentError(errorMessage: String) {
        _isProcessing.value = false
        _paymentError.value = errorMessage
        // Clearing success here means a later error hides an earlier success.
        _paymentSuccess.value = false
    }

    fun clearError() {
        _paymentError.value = null
    }

    // Cancels the Pro subscription
    fun cancelSubscription() {
        viewModelScope.launch {
            premiumManager.cancelSubscription()
            ClearPaymentStateJob(this@PremiumViewModel)(this)
        }
    }

    // Open email client pre-filled with cancellation request
    fun openCancellationEmail(context: Context) {
        try {
            // ACTION_SENDTO with a mailto URI limits handlers to email apps. If none is installed,
            // startActivity throws and the catch ignores it, so nothing happens.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:support@mail.example")
                putExtra(Intent.EXTRA_SUBJECT, "Melrorex Pro - Cancel Subscription")
                putExtra(Intent.EXTRA_TEXT,
                    "Hi,\n\n" +
                    "I would like to cancel my Melrorex Pro subscription.\n\n" +
                    "Subscription ID: YOUR_SUBSCRIPTION_ID\n\n" +
                    "Please process my cancellation.\n\n" +
                    "Thank you."
                )
            }
            context.startActivity(intent)
        } catch (_: Exception) {}
    }

    fun restorePurchase(code: String) {
        viewModelScope.launch { RestorePurchasesJob(this@PremiumViewModel, code)(this) }
    }

    fun clearRestoreMessage() {
        // Clears only the message; restoreSuccess keeps its value.
        _restoreMessage.value = null
    }

    fun redeemCode(code: String) {
        viewModelScope.launch { RedeemCodeJob(this@PremiumViewModel, code)(this) }
    }

    fun clearRedeemMessage() {
        _redeemMessage.value = null
    }
}
