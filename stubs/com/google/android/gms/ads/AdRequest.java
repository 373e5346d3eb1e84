// Stand-in for the Google Mobile Ads SDK (play-services-ads): only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code a load reports when the network cannot be reached. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    protected AdRequest(Builder builder) {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
