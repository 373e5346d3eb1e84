package app.premium

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.premiumDataStore: DataStore<Preferences> by preferencesDataStore(name = "melrorex_premium")

/**
 * The one premium DataStore (licence, daily free count, codes, plan and mute state), under the
 * application context. `DataStoreProvider.dataStore(ctx)` and `ctx.dataStore` are one store.
 */
object DataStoreProvider {
    fun dataStore(context: Context): DataStore<Preferences> = context.applicationContext.premiumDataStore
}

/** The premium DataStore, reached from any context. */
val Context.dataStore: DataStore<Preferences> get() = DataStoreProvider.dataStore(this)
