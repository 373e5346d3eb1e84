// Stand-in for the Google Mobile Ads SDK (play-services-ads): only the members the app calls.
// A banner never fills, so the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    /** No ad is served here (as with no network): nothing is shown. */
    public void loadAd(AdRequest request) {}

    public void destroy() {
        removeAllViews();
    }
}
