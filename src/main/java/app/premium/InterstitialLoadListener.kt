/*
 * Receives the result of the request that loadAd starts and writes it back into the manager's
 * shared fields.
 */
package app.premium

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** 插页式广告加载回调，记录加载结果并清除加载中标记 */
class InterstitialLoadListener(val manager: InterstitialAdManager) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(loaded: InterstitialAd) {
        manager.ad = loaded
        // Clearing loading on both outcomes lets the next loadAd call go ahead; otherwise the
        // guard would block every later request.
        manager.loading = false
    }
    override fun onAdFailedToLoad(error: LoadAdError) {
        manager.ad = null
        manager.loading = false
    }
}
