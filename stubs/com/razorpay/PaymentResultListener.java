// Stand-in for the Razorpay checkout SDK's result callback (com.razorpay:checkout, not served
// here). The activity that opens a checkout implements it.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String message);
}
