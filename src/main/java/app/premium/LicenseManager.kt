package app.premium

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** 管理许可证：每日使用次数追踪、兑换码、恢复码、Pro 状态流 */
class LicenseManager(val context: Context) {
    val proFlow = context.dataStore.data.map { it[PrefKeys.PRO_ACTIVE] ?: false }
    val codesFlow = context.dataStore.data.map { it[PrefKeys.USED_CODES] ?: "" }
    val cachedFlow = context.dataStore.data.map { it[PrefKeys.DAILY_USE_COUNT] ?: 0 }
    val dateFlow = context.dataStore.data.map { it[PrefKeys.LAST_USE_DATE] ?: "" }

    /** The Pro flag; false until a licence sets PRO_ACTIVE. */
    val isPremium: Flow<Boolean> get() = proFlow

    /** The Pro flag under the name the premium screen reads it by. */
    val isProFlow: Flow<Boolean> get() = proFlow

    /** The payment id of the last subscription the checkout reported, or null. */
    val licenseKeyFlow: Flow<String?> = context.dataStore.data.map { it[LICENSE_KEY] }

    /** The restore code saved after the last payment, or null. */
    val restoreCodeFlow: Flow<String?> = context.dataStore.data.map { it[RESTORE_CODE] }

    /** When Pro ends (epoch milliseconds), or 0 when it was never active. */
    val expiryDateFlow: Flow<Long> = context.dataStore.data.map { it[PrefKeys.PRO_EXPIRES_AT] ?: 0L }

    /** Today's captures against the free limit: the daily count while its date is today, else 0. */
    val cachedNotificationCountFlow: Flow<Int> = combine(cachedFlow, dateFlow) { count, date ->
        if (date == SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())) count else 0
    }

    /** 记录当天的使用次数（换日时重置为 1），达到上限则返回 false；如果已处于 Pro 状态则返回 true */
    suspend fun startTrialIfNeeded(): Boolean {
        val isPro = proFlow.first()
        if (isPro) return true
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        var allowed = true
        context.dataStore.edit { prefs ->
            val lastDate = prefs[PrefKeys.LAST_USE_DATE] ?: ""
            if (lastDate != today) {
                prefs[PrefKeys.LAST_USE_DATE] = today
                prefs[PrefKeys.DAILY_USE_COUNT] = 1
            } else {
                val count = prefs[PrefKeys.DAILY_USE_COUNT] ?: 0
                if (count >= 200) { allowed = false }
                else { prefs[PrefKeys.DAILY_USE_COUNT] = count + 1 }
            }
        }
        return allowed
    }

    /**
     * Whether a free user may store one more capture today: it counts the capture against the
     * daily limit of 200 (see [startTrialIfNeeded]).
     */
    suspend fun canSaveMore(): Boolean = startTrialIfNeeded()

    /** 验证并兑换兑换码 */
    suspend fun redeemCode(code: String): RedeemResult {
        val normalized = code.trim().uppercase()
        val days = REDEEM_CODES[normalized] ?: return RedeemResult(false, "Invalid code. Please check and try again.")
        val prefs = context.dataStore.data.first()
        val usedCodes = (prefs[PrefKeys.USED_CODES] ?: "").split(",")
        if (usedCodes.contains(normalized)) return RedeemResult(false, "This code has already been redeemed.")
        context.dataStore.edit { p ->
            p[PrefKeys.PRO_ACTIVE] = true
            p[PrefKeys.PRO_EXPIRES_AT] = System.currentTimeMillis() + Duration.ofDays(days).toMillis()
            val list = (p[PrefKeys.USED_CODES] ?: "").split(",").toMutableList()
            list.add(normalized); p[PrefKeys.USED_CODES] = list.joinToString(",")
        }
        return RedeemResult(true, "🎉 Code redeemed! Pro activated for $days days.")
    }

    /** Restores Pro from a restore code (RestorePurchasesJob): [restoreFromCode]. */
    suspend fun restorePurchase(code: String): RedeemResult = restoreFromCode(code)

    /**
     * Turns Pro on for one month's subscription after the checkout reported [paymentId]; the
     * payment id and the restore code are stored beside it (SaveRestoreCodeJob).
     */
    suspend fun activate(paymentId: String) {
        context.dataStore.edit { p ->
            p[PrefKeys.PRO_ACTIVE] = true
            p[PrefKeys.PRO_EXPIRES_AT] = System.currentTimeMillis() + Duration.ofDays(30).toMillis()
        }
    }

    /** Ends Pro on this device; the subscription itself is cancelled by e-mail. */
    suspend fun cancelSubscription() {
        context.dataStore.edit { p ->
            p[PrefKeys.PRO_ACTIVE] = false
            p.remove(PrefKeys.PRO_EXPIRES_AT)
            p.remove(LICENSE_KEY)
        }
    }

    /** 从 12 字符还原码激活 Pro（持续 30 天） */
    suspend fun restoreFromCode(code: String): RedeemResult {
        val trimmed = code.trim().lowercase()
        if (trimmed.length != 12 || !trimmed.all { it.isLetterOrDigit() })
            return RedeemResult(false, "Invalid restore code format. Must be 12 characters.")
        val check = trimmed.take(8).checksum()
        if (trimmed.takeLast(4) != check)
            return RedeemResult(false, "Invalid restore code. Please check and try again.")
        context.dataStore.edit { p ->
            p[PrefKeys.PRO_ACTIVE] = true
            p[PrefKeys.PRO_EXPIRES_AT] = System.currentTimeMillis() + Duration.ofDays(30).toMillis()
        }
        return RedeemResult(true, "🎉 Pro restored successfully for 30 days!")
    }

    companion object {
        /** The payment id of the last activation (written by premium.RestoreCodeEdit). */
        val LICENSE_KEY = stringPreferencesKey("license_key")

        /** The restore code saved after a payment (premium.RestoreCodeEdit). */
        val RESTORE_CODE = stringPreferencesKey("restore_code")

        val REDEEM_CODES: Map<String, Long> = mapOf("FREENOTISAVER" to 30L)
        fun String.checksum(): String {
            val md = java.security.MessageDigest.getInstance("SHA-256")
            return md.digest("MELROREX_CHECK:$this".toByteArray())
                .joinToString("") { "%02x".format(it) }.take(4)
        }
    }
}
