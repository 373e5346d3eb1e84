/*
 * Holds at most one interstitial ad and starts loading it. InterstitialLoadListener fills ad and
 * clears loading; FullScreenDismissCallback clears ad and requests the next one.
 */
package app.premium

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/** 管理插页式广告的加载状态 */
class InterstitialAdManager(val context: Context) {
    var ad: InterstitialAd? = null // 已加载广告
    var loading = false  // 加载中标记
    var lastDismissedAt: Long = 0  // 上次关闭时间

    /** 请求一条新广告（已有广告或加载中则忽略）*/
    fun loadAd() {
        if (ad != null || loading) return
        // Set before the request, so further calls stop at the guard until the listener resets it.
        loading = true
        val request = AdRequest.Builder().build()
        InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, InterstitialLoadListener(this))
    }
}
