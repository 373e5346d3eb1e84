package premium

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import app.premium.LicenseManager

/**
 * The payment state in the premium DataStore. It is only ever set to 2, no payment pending:
 * by MainActivity at every start and by ClearPaymentStateJob (through [PreferenceEdits]).
 */
val ProEditBlock: Preferences.Key<Int> = intPreferencesKey("payment_state")

/**
 * The premium store's edit that sets the payment state ([ProEditBlock]) to [state]. [completion]
 * is the compiled block's continuation slot, always null.
 */
class PreferenceEdits(private val state: Int, completion: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[ProEditBlock] = state
    }
}

/**
 * The premium store's edit after a payment (SaveRestoreCodeJob): the payment id as the licence key
 * and the restore code made from it. [unused] and [completion] (the compiled block's
 * continuation slot) are always null.
 */
class RestoreCodeEdit(
    private val paymentId: String,
    unused: Any?,
    private val restoreCode: String,
    completion: Any?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[LicenseManager.LICENSE_KEY] = paymentId
        prefs[LicenseManager.RESTORE_CODE] = restoreCode
    }
}
