package testing

import android.app.Application
import android.content.ComponentName
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.premium.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import settings.SettingsPreferences
import standin.keystore.AndroidKeyStoreProvider

/**
 * The phone before MainActivity starts, as an outer rule around the activity's rule: the Android
 * Keystore stand-in, a fresh install (no stored settings, a free user; the DataStores outlive each
 * test) and then whatever [given] sets up, as the user or the system would have done earlier.
 */
class StartState(private val given: suspend (Application) -> Unit = {}) : ExternalResource() {
    override fun before() {
        AndroidKeyStoreProvider.install()
        val app: Application = ApplicationProvider.getApplicationContext()
        runBlocking {
            SettingsPreferences(app).dataStore.edit { it.clear() }
            app.dataStore.edit { it.clear() }
            given(app)
        }
    }
}

/** What the system records when the user turns notification access on for the capture service. */
fun grantNotificationAccess(app: Application) {
    Settings.Secure.putString(
        app.contentResolver, "enabled_notification_listeners",
        ComponentName(app.packageName, "com.melrorex.app.service.MelrorexListenerService").flattenToString(),
    )
}
