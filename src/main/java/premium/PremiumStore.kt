package premium

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.premium.DataStoreProvider
import app.premium.LicenseManager.Companion.checksum

/** The premium DataStore under the name the paywall jobs reach it by: DataStoreProvider's. */
object PremiumStore {
    fun dataStore(context: Context): DataStore<Preferences> = DataStoreProvider.dataStore(context)
}

/** LicenseManager's static part under the name SaveRestoreCodeJob calls it by. */
object PremiumManager {
    /** The restore-code checksum of [prefix] (LicenseManager's String.checksum). */
    fun checksum(prefix: String): String = prefix.checksum()
}
