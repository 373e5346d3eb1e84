// Stand-in for the Razorpay checkout SDK (com.razorpay:checkout), whose classes no registry here
// serves: just the members the app calls. No checkout opens and no payment is ever made, so no
// result reaches the activity's PaymentResultListener unless a test calls it itself.
package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class Checkout {
    /** The real SDK warms up its checkout page here; there is nothing to warm up. */
    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
    }

    /** The real SDK shows the payment page; here the checkout never opens and never reports. */
    public void open(Activity activity, JSONObject options) {
    }
}
