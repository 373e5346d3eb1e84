/*
 * Maps a CapturedNotification to a PriorityLevel by testing rules in a fixed order and returning
 * at the first hit. The order is priority, sender package, category, urgent then important
 * keywords, the starred flag, and finally CASUAL. Earlier rules win, so a Gmail notification
 * mentioning "fraud" is IMPORTANT, not URGENT.
 */
package notification.summary

import app.notification.model.CapturedNotification

/**
 * Classifies notifications by priority based on package names, categories, and content patterns.
 */
object NotificationClassifier {

    /**
     * Entries are lowercase and matched as plain substrings of the text, so "otp" also hits inside
     * longer words.
     */
    val urgentKeywords = setOf(
        "otp", "verification code", "security alert", "security code",
        "two-factor", "2fa", "emergency", "urgent", "critical",
        "fraud", "suspicious", "password reset", "login attempt",
        "account compromised", "breach", "unauthorized",
    )

    /**
     * Also substring matches: "order" hits "border" and "due" hits "residue", both giving
     * IMPORTANT.
     */
    val importantKeywords = setOf(
        "payment", "transaction", "order", "shipped", "delivered",
        "reminder", "scheduled", "meeting", "appointment", "deadline",
        "invoice", "receipt", "confirmation", "booking", "flight",
        "transfer", "deposit", "withdrawal", "refund", "bill",
        "expiring", "expires", "due", "overdue",
    )

    val urgentSenders = setOf(
        "com.google.android.apps.authenticator2",
        "com.authy.authy",
        "org.thoughtcrime.securesms", // Signal
    )

    val importantSenders = setOf(
        "com.google.android.gm", // Gmail
        "com.microsoft.office.outlook",
        "com.google.android.calendar",
        "com.paypal.android.p2pmobile",
        "com.venmo",
    )

    /**
     * Compared with the lowercased category, so entries here must stay lowercase.
     */
    val urgentCategories = setOf("alarm", "call", "err", "sys")

    val importantCategories = setOf("email", "msg", "event", "reminder", "transport")

    fun classify(notification: CapturedNotification): PriorityLevel {
        // Null fields are dropped and the rest are joined with spaces, so "verification code" can
        // match across the end of the title and the start of the text.
        val fullText = listOfNotNull(
            notification.title,
            notification.text,
            notification.bigText,
            notification.subText,
        ).joinToString(" ").lowercase()

        // Check notification priority/importance first
        if (notification.priority >= 2) {
            return PriorityLevel.URGENT
        }

        // Check known urgent senders
        if (notification.packageName in urgentSenders) {
            return PriorityLevel.URGENT
        }

        // Check known important senders
        if (notification.packageName in importantSenders) {
            return PriorityLevel.IMPORTANT
        }

        // Check category
        val category = notification.category.lowercase()
        if (category in urgentCategories) {
            return PriorityLevel.URGENT
        }
        if (category in importantCategories) {
            return PriorityLevel.IMPORTANT
        }

        // Check content keywords
        for (keyword in urgentKeywords) {
            if (fullText.contains(keyword)) return PriorityLevel.URGENT
        }

        // Reached only when no urgent keyword matched; e.g. "Your order has shipped" with priority
        // 0, an unlisted package and an unlisted category returns IMPORTANT via "order".
        for (keyword in importantKeywords) {
            if (fullText.contains(keyword)) return PriorityLevel.IMPORTANT
        }

        // Starred notifications are important
        if (notification.isStarred) {
            // Starring only lifts an otherwise unmatched notification to IMPORTANT and never
            // yields URGENT.
            return PriorityLevel.IMPORTANT
        }

        return PriorityLevel.CASUAL
    }
}
