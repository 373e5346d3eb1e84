package notification.summary

/**
 * The priority chips of the home feed's Priority tab; HomeViewModel filters on each of them.
 */
enum class PriorityLevel {
    IMPORTANT,
    OTP,
    UPI,
    PROMO,
}
