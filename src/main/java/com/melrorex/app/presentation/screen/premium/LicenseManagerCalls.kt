package com.melrorex.app.presentation.screen.premium

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.premium.LicenseManager
import app.premium.PrefKeys
import app.premium.dataStore
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The LicenseManager calls PremiumViewModel makes under names the licence does not have. The
 * checks stay LicenseManager's own: restore and redeem run restoreFromCode and redeemCode, and
 * only a payment that the checkout reports (activate) or a cancel (cancelSubscription) writes the
 * Pro flag here.
 */
val LicenseManager.isProFlow: Flow<Boolean> get() = proFlow

val LicenseManager.cachedNotificationCountFlow: Flow<Int> get() = cachedFlow

/** The payment id of the last activation, or null. */
val LicenseManager.licenseKeyFlow: Flow<String?> get() = context.dataStore.data.map { it[LICENSE_KEY] }

/** When Pro ends (epoch milliseconds), or 0 when it was never active. */
val LicenseManager.expiryDateFlow: Flow<Long> get() = context.dataStore.data.map { it[PrefKeys.PRO_EXPIRES_AT] ?: 0L }

/** Turns Pro on for one month's subscription after the checkout reported [paymentId]. */
suspend fun LicenseManager.activate(paymentId: String) {
    context.dataStore.edit { p ->
        p[PrefKeys.PRO_ACTIVE] = true
        p[PrefKeys.PRO_EXPIRES_AT] = System.currentTimeMillis() + Duration.ofDays(30).toMillis()
        p[LICENSE_KEY] = paymentId
    }
}

/** Ends Pro on this device; the subscription itself is cancelled by e-mail. */
suspend fun LicenseManager.cancelSubscription() {
    context.dataStore.edit { p ->
        p[PrefKeys.PRO_ACTIVE] = false
        p.remove(PrefKeys.PRO_EXPIRES_AT)
        p.remove(LICENSE_KEY)
    }
}

/** (message, success) of restoreFromCode. */
suspend fun LicenseManager.restore(code: String): Pair<String, Boolean> =
    restoreFromCode(code).let { it.message to it.success }

/** (message, success) of redeemCode. */
suspend fun LicenseManager.redeem(code: String): Pair<String, Boolean> =
    redeemCode(code).let { it.message to it.success }

private val LICENSE_KEY = stringPreferencesKey("license_key")
