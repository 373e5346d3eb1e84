/*
 * Decides whether a captured notification should raise an alert by searching its combined title
 * and text fields for active stored keywords, ignoring case.
 */
package app.security

import com.melrorex.app.data.local.dao.KeywordAlertDao
import app.notification.model.CapturedNotification

class KeywordMatcher(private val keywordAlertDao: KeywordAlertDao) {
    private val defaultKeywords = listOf("otp", "urgent", "payment", "security", "alert")

    suspend fun matchesAlert(notification: CapturedNotification): Boolean {
        val active = keywordAlertDao.getActiveKeywords()
        // When no active keywords are stored, the built-in list is used, so matching always has
        // something to test.
        val keywords = active.map { it.keyword }.ifEmpty { defaultKeywords }
        val text = buildString {
            append(notification.title.orEmpty())
            append(" ")
            append(notification.text.orEmpty())
            append(" ")
            append(notification.bigText.orEmpty())
            append(" ")
            append(notification.subText.orEmpty())
        }.lowercase()
        // Substring test, so the keyword "pay" also matches "Payment due".
        return keywords.any { keyword -> text.contains(keyword.lowercase()) }
    }
}
