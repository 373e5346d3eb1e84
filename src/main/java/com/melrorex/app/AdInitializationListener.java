/*
 * Forwards the Mobile Ads SDK's initialization-complete callback, with its InitializationStatus,
 * to MelrorexApplication.onAdsInitialized so the application handles the result.
 */
package com.melrorex.app;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        MelrorexApplication.onAdsInitialized(it);
    }
}
