package com.melrorex.app.presentation.screen.premium

import com.melrorex.app.MainActivity

/** Sets MainActivity's callback for a payment that the checkout reports as made. */
fun MainActivity.setOnPaymentSuccess(callback: (String) -> Unit) {
    onPaymentSuccess = callback
}

/** Sets MainActivity's callback for a payment that the checkout reports as failed. */
fun MainActivity.setOnPaymentError(callback: (String) -> Unit) {
    onPaymentError = callback
}
