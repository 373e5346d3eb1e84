package com.melrorex.app.presentation.screen.premium

/**
 * The activity that receives the checkout's result (MainActivity, as the checkout's
 * PaymentResultListener) and hands it to whoever started the checkout.
 */
interface PaymentCallbackHost {
    /** Called with the payment id when a payment succeeds. */
    var onPaymentSuccess: ((String) -> Unit)?

    /** Called with an error message when a payment fails. */
    var onPaymentError: ((String) -> Unit)?
}

fun PaymentCallbackHost.setOnPaymentSuccess(callback: (String) -> Unit) {
    onPaymentSuccess = callback
}

fun PaymentCallbackHost.setOnPaymentError(callback: (String) -> Unit) {
    onPaymentError = callback
}
