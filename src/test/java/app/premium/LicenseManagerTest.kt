/*
 * Checks the free daily limit in LicenseManager. canSaveMore returns true 200 times and then
 * false, with the day's count kept in the premium DataStore. Back-dating LAST_USE_DATE makes the
 * manager see a new day, and the count restarts at 1.
 */
package app.premium

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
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
class LicenseManagerTest {
    private val licence = LicenseManager(ApplicationProvider.getApplicationContext())

    // The premium DataStore lives as long as the test JVM: each test starts as a new free user.
    @Before
    fun clear() = runBlocking<Unit> { licence.context.dataStore.edit { it.clear() } }

    @Test
    fun aFreeUserSaves200CapturesADay() = runBlocking {
        assertEquals(false, licence.isPremium.first())
        assertEquals(List(200) { true }, List(200) { licence.canSaveMore() })
        assertEquals(false, licence.canSaveMore())
        // The count is still 200 after the refused 201st call, so a refused call does not add to
        // it.
        assertEquals(200, licence.cachedFlow.first())
        // A new day starts the count again.
        licence.context.dataStore.edit { it[PrefKeys.LAST_USE_DATE] = "2000-01-01" }
        assertEquals(true, licence.canSaveMore())
        assertEquals(1, licence.cachedFlow.first())
    }

    @Test
    fun todaysCountIsZeroUntilTheFirstCaptureOfTheDay() = runBlocking {
        // An old date paired with a high count. The count flow reports 0 for today until
        // canSaveMore records the first capture, and then it reports 1.
        licence.context.dataStore.edit { it[PrefKeys.LAST_USE_DATE] = "2000-01-01"; it[PrefKeys.DAILY_USE_COUNT] = 150 }
        assertEquals(0, licence.cachedNotificationCountFlow.first())
        licence.canSaveMore()
        assertEquals(1, licence.cachedNotificationCountFlow.first())
    }
}
