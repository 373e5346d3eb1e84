package premium

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * The payment state in the premium DataStore; MainActivity sets it to 2, no payment pending, at
 * every start.
 */
val ProEditBlock: Preferences.Key<Int> = intPreferencesKey("payment_state")
