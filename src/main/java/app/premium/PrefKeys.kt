package app.premium

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The licence's DataStore: Pro flag and expiry, redeemed codes and today's capture count. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "melrorex_premium")

/** The licence's keys in [dataStore]. */
object PrefKeys {
    val PRO_ACTIVE = booleanPreferencesKey("pro_active")
    val PRO_EXPIRES_AT = longPreferencesKey("pro_expires_at")
    val USED_CODES = stringPreferencesKey("used_codes")
    val DAILY_USE_COUNT = intPreferencesKey("daily_use_count")
    val LAST_USE_DATE = stringPreferencesKey("last_use_date")
}
