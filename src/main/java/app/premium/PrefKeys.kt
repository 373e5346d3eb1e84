package app.premium

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The premium DataStore's keys. DAILY_COUNT and DAILY_COUNT_DATE are the daily free counter that
 * LicenseManager writes as DAILY_USE_COUNT and LAST_USE_DATE, so each is read under the key it is
 * written with.
 */
object PrefKeys {
    val PRO_ACTIVE = booleanPreferencesKey("pro_active")
    val PRO_EXPIRES_AT = longPreferencesKey("pro_expires_at")
    val USED_CODES = stringPreferencesKey("used_codes")
    val LAST_USE_DATE = stringPreferencesKey("last_use_date")
    val DAILY_USE_COUNT = intPreferencesKey("daily_use_count")
    val DAILY_COUNT_DATE = LAST_USE_DATE
    val DAILY_COUNT = DAILY_USE_COUNT
    val PLAN_NAME = stringPreferencesKey("plan_name")
    val IS_MUTED = booleanPreferencesKey("is_muted")
    val MUTED_UNTIL = longPreferencesKey("muted_until")
}
