/*
 * Reacts when a shown interstitial ends: it clears the manager's ad, asks it to load the next ad,
 * and then returns control through onDismissed.
 */
package app.premium

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenDismissCallback(val manager: InterstitialAdManager, val onDismissed: () -> Unit) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manager.ad = null
        manager.lastDismissedAt = System.currentTimeMillis()
        // loadAd returns early while ad is set, so ad must be cleared first.
        manager.loadAd()
        onDismissed()
    }
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        manager.ad = null
        // If the ad fails to show, lastDismissedAt stays unchanged.
        manager.loadAd()
        onDismissed()
    }
}
