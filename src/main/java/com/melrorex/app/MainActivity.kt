/*
 * Hosts the app's Compose UI and receives Razorpay checkout results. onCreate preloads Checkout,
 * starts loading an interstitial ad, launches a coroutine that stores 2 under ProEditBlock, then
 * sets the content. The Razorpay callbacks forward to the two nullable lambda properties, and a
 * result is dropped when none is assigned.
 */
package com.melrorex.app

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.premium.DataStoreProvider
import app.premium.InterstitialAdManager
import app.premium.LicenseManager
import premium.ProEditBlock
import settings.SettingsPreferences
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), PaymentResultListener {
    @Inject lateinit var adManager: InterstitialAdManager
    @Inject lateinit var premiumManager: LicenseManager
    @Inject lateinit var settingsPreferences: SettingsPreferences

    /** Called with the payment id when a payment succeeds. */
    var onPaymentSuccess: ((String) -> Unit)? = null

    /** Called with an error message when a payment fails. */
    var onPaymentError: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        Checkout.preload(applicationContext)
        adManager.loadAd()
        // The write runs asynchronously, so setContent can run before it finishes. It repeats on
        // every onCreate, including recreation after a configuration change.
        lifecycleScope.launch {
            DataStoreProvider.dataStore(premiumManager.context).edit { prefs ->
                prefs[ProEditBlock] = 2
            }
        }
        setContent { MainContentLambda(this).invoke(currentComposer, 0) }
    }

    override fun onPaymentSuccess(paymentId: String?) {
        // A null id is replaced, so listeners always get a non-null string.
        val id = paymentId ?: "unknown"
        onPaymentSuccess?.invoke(id)
    }

    override fun onPaymentError(code: Int, message: String?) {
        // A null message falls back to the code, e.g. code 2 gives "Payment failed (code: 2)".
        onPaymentError?.invoke(
            message ?: "Payment failed (code: $code)"
        )
    }
}
