package app.paywall

/**
 * The defaults give a non-premium, idle state with an expiry of 0, no messages and an empty
 * restore code.
 */
data class PremiumUiState(
    val isPremium: Boolean = false,
    val expiryMs: Long = 0,
    val isProcessing: Boolean = false,
    val paymentError: String? = null,
    val paymentSuccess: Boolean = false,
    val dailyCaptureCount: Int = 0,
    val redeemMessage: String? = null,
    val redeemSuccess: Boolean = false,
    val restoreCode: String = "",
    val restoreMessage: String? = null,
    val restoreSuccess: Boolean = false
)

/** A restore request is a purchase action: it runs while isProcessing is set. */
val PremiumUiState.isRestoring: Boolean get() = isProcessing

/**
 * The state as PremiumViewModel combines it from the licence flows: Pro flag, expiry and today's
 * capture count under the licence's names. The licence key is not shown. The restore result is
 * also the result that the restore card (DashboardContent 9 and 10) shows.
 */
fun PremiumUiState(
    isPro: Boolean,
    licenseKey: String?,
    isProcessing: Boolean,
    paymentError: String?,
    paymentSuccess: Boolean,
    expiryDate: Long,
    cachedNotificationCount: Int,
    restoreMessage: String?,
    restoreSuccess: Boolean,
) = PremiumUiState(
    isPremium = isPro,
    expiryMs = expiryDate,
    isProcessing = isProcessing,
    paymentError = paymentError,
    paymentSuccess = paymentSuccess,
    dailyCaptureCount = cachedNotificationCount,
    redeemMessage = restoreMessage,
    redeemSuccess = restoreSuccess,
    restoreMessage = restoreMessage,
    restoreSuccess = restoreSuccess,
)
