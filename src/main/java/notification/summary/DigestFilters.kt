package notification.summary

/**
 * What the daily digest counts as a verification code, a delivery update, a payment or a social
 * message. Text patterns are matched anywhere in title and text, ignoring case.
 */
object DigestFilters {
    val otpPatterns: List<Regex> = listOf(
        Regex("\\b(otp|one[- ]time (pass(word|code)?|code)|verification code|security code|login code)\\b", RegexOption.IGNORE_CASE),
        // A 4–8 digit number only counts next to the code it names ("482913 is your Google code",
        // "code: 4821"), so order numbers, amounts and years elsewhere in the text do not.
        Regex("\\b\\d{4,8} is your (\\w+ ){0,3}(code|pin|password)\\b", RegexOption.IGNORE_CASE),
        Regex("\\b(code|pin)( is)?:? \\d{4,8}\\b", RegexOption.IGNORE_CASE),
    )

    val deliveryPatterns: List<Regex> = listOf(
        Regex("\\b(delivered|out for delivery|shipped|dispatched|in transit|parcel|package|order (is )?on (its|the) way|tracking)\\b", RegexOption.IGNORE_CASE),
    )

    val paymentPatterns: List<Regex> = listOf(
        Regex("\\b(paid|payment|debited|credited|transaction|upi|refund|received (rs\\.?|inr|₹|\\$))", RegexOption.IGNORE_CASE),
        // "rs" and "inr" start a word, so "followers 2" or "hours 3" is no amount.
        Regex("(₹|\\$|\\b(rs\\.?|inr))\\s?\\d", RegexOption.IGNORE_CASE),
    )

    val socialPackages: Set<String> = setOf(
        "com.whatsapp", "com.whatsapp.w4b", "org.telegram.messenger", "com.instagram.android",
        "com.facebook.katana", "com.facebook.orca", "com.twitter.android", "com.snapchat.android",
        "com.discord", "org.thoughtcrime.securesms", "com.linkedin.android", "com.reddit.frontpage",
        "com.zhiliaoapp.musically", "com.google.android.apps.messaging",
    )
}
