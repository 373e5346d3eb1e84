package app.notification.model

/**
 * Every text, icon and key field except appName may be null, so display code must handle a missing
 * title, body or icon.
 */
data class CapturedNotification(
    val id: String,
    @JvmField
    val packageName: String,
    @JvmField
    val appName: String,
    @JvmField
    val title: String?,
    @JvmField
    val text: String?,
    @JvmField
    val bigText: String?,
    val subText: String?,
    val summaryText: String?,
    val channelId: String?,
    val groupKey: String?,
    val conversationKey: String?,
    val iconPath: String?,
    val category: String,
    val priority: Int,
    @JvmField
    val capturedAt: Long,
    val isRead: Boolean,
    val isStarred: Boolean,
    val isDeleted: Boolean,
    val isOngoing: Boolean,
    val tickerText: String?,
    val largeIconPath: String?,
    val actionsJson: String?,
    val contentUrl: String?,
    val notificationKey: String?
) {
    /** The capture's id, under the name the capture path, backup and the home actions read it by. */
    @JvmField val notificationId: String = id

    /** isStarred, as the home actions read it. */
    @JvmField val starred: Boolean = isStarred

    /** The digest's names for the capture time, text and big text. */
    val postedTime: Long get() = capturedAt
    val contentText: String? get() = text
    val contentBigText: String? get() = bigText

    /** Other names of capturedAt: the home feed and the timeline read the capture time so. */
    val timestamp: Long get() = capturedAt
    val time: Long get() = capturedAt

    /** The chat list's name for conversationKey (the processor stores "package:title" there). */
    val conversationId: String? get() = conversationKey

    /** Posted at high or max priority (Notification.PRIORITY_HIGH = 1, PRIORITY_MAX = 2). */
    val isPriority: Boolean get() = priority > 0

    /** The 4–8 digit one-time code of a message that speaks of an OTP or a code, else null. */
    val otpCode: String? get() = fullText.takeIf { OTP_WORDS.containsMatchIn(it) }?.let { OTP_CODE.find(it)?.value }

    /** The UPI payment line of the message (the first line that names UPI), else null. */
    val upiCaptureData: String? get() = fullText.lines().firstOrNull { UPI_WORD.containsMatchIn(it) }

    private val fullText: String get() = listOfNotNull(title, text, bigText).joinToString("\n")

    private companion object {
        val OTP_WORDS = Regex("(?i)\\b(otp|one[- ]time|verification|code|passcode)\\b")
        val OTP_CODE = Regex("\\b\\d{4,8}\\b")
        val UPI_WORD = Regex("(?i)\\bupi\\b")
    }
}
