/*
 * Tests run SettingsPreferences against its real DataStore on the plain platform Application, and
 * clear it before each test. One test checks the defaults, then checks that each setter's value
 * reads back through every flow exposing it. The other traces how hideApp, setAppEnabled and
 * removePackage edit one shared package set, which four flows read.
 */
package settings

import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsPreferencesTest {
    private val settings = SettingsPreferences(ApplicationProvider.getApplicationContext())

    // The DataStore lives as long as the test JVM: each test starts from no stored settings.
    @Before
    fun clear() = runBlocking<Unit> { settings.dataStore.edit { it.clear() } }

    @Test
    fun eachValueIsReadBackUnderEveryNameItIsReadBy() = runBlocking {
        // Defaults in order: theme "system", dynamic theme on, incognito, app lock, digest and
        // keyword alerts off, auto-delete 30 days.
        assertEquals(listOf("system", true, false, false, false, false, 30), listOf(settings.themeMode.first(),
            settings.dynamicTheme.first(), settings.incognito.first(), settings.appLock.first(),
            settings.digest.first(), settings.keywordAlerts.first(), settings.autoDeleteDays.first()))
        settings.setTheme("dark")
        settings.setDynamicTheme(false)
        settings.setIncognito(true)
        settings.setAppLockEnabled(true)
        settings.setDigest(true)
        settings.setKeywordAlerts(true)
        settings.setAutoDeleteDays(7)
        settings.setPinHash("abc")
        // The generic boolean setter writes the same key that backupEnabled reads.
        settings.setBoolean("auto_backup", true)
        assertEquals("dark", settings.themeMode.first())
        assertEquals(false, settings.dynamicTheme.first())
        // Each pair reads one stored setting under two names, so both must change together.
        assertEquals(true to true, settings.incognito.first() to settings.incognitoMode.first())
        assertEquals(true to true, settings.appLock.first() to settings.appLockEnabled.first())
        assertEquals(true to true, settings.digest.first() to settings.digestEnabled.first())
        assertEquals(true to true, settings.keywordAlerts.first() to settings.keywordAlertsEnabled.first())
        assertEquals(7 to 7, settings.autoDeleteDays.first() to settings.retentionDays.first())
        assertEquals("abc" to "abc", settings.pinHash.first() to settings.appLockPin.first())
        assertEquals(true, settings.backupEnabled.first())
        // A null hash clears the stored PIN, and pinHash then reads null.
        settings.setPinHash(null)
        assertEquals(null, settings.pinHash.first())
    }

    @Test
    fun hiddenAndBlockedAppsAreOneSet() = runBlocking {
        // Traced: {c}, then {c,a}; removing c gives {a}; disabling b gives {a,b}; enabling a gives
        // {b}; hiding d gives {b,d}. Hiding and disabling both add to the set, while enabling and
        // removing both take away.
        settings.hideApp("com.c")
        settings.hideApp("com.a")
        settings.removePackage("com.c")
        settings.setAppEnabled("com.b", false)
        settings.setAppEnabled("com.a", true)
        settings.hideApp("com.d")
        assertEquals(setOf("com.b", "com.d"), settings.blockedPackages.first())
        assertEquals(setOf("com.b", "com.d"), settings.ignoredApps.first())
        assertEquals(setOf("com.b", "com.d"), settings.hiddenAppsFlow.first())
        // The list form holds the same packages, in this order.
        assertEquals(listOf("com.b", "com.d"), settings.hiddenApps.first())
    }
}
