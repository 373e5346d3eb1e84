/*
 * Suspending job that derives a stored code from restoreCode and writes it, with restoreCode
 * itself, into the premium data store. It then clears processing, sets payment success and clears
 * the payment error. The input gets a fixed text prefix and is hashed with SHA-256, and each byte
 * is formatted as two hex digits. A 32-byte digest therefore becomes 64 characters before it is
 * shortened. The flags are set only after the edit returns.
 */
package app.paywall

import androidx.datastore.preferences.core.edit
import com.melrorex.app.presentation.screen.premium.PremiumViewModel
import java.security.MessageDigest
import premium.PremiumManager
import premium.PremiumStore
import premium.RestoreCodeEdit

final class SaveRestoreCodeJob(
    private val viewModel: PremiumViewModel,
    private val restoreCode: String
) : suspend (d5.B_2) -> Unit {
    override suspend fun invoke(scope: d5.B_2) {
        val premiumManager = viewModel.premiumManager
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val bytes = ("RESTORE_SALT_PLACEHOLDER:" + restoreCode).toByteArray(c5.a_2.a)
        val digest = messageDigest.digest(bytes)
        // Short hex prefix of the hash followed by its checksum
        val hashPrefix = c5.h_2.E0(8, digest.joinToString("") { "%02x".format(it) })
        val storedCode = hashPrefix + PremiumManager.checksum(hashPrefix)
        PremiumStore.dataStore(premiumManager.context).edit(RestoreCodeEdit(restoreCode, null, storedCode, null))
        viewModel._isProcessing.value = false
        viewModel._paymentSuccess.value = true
        viewModel._paymentError.value = null
    }
}
