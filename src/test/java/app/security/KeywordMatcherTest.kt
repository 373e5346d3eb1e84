/*
 * Checks KeywordMatcher against the keyword alert table of a real Room database. While no keyword
 * is enabled, defaults decide: "OTP" in a title and "Payment due" in a text match, and a disabled
 * custom keyword does not. Once an enabled keyword exists, only it is used, and case is ignored:
 * "INVOICE" matches "see invoice", while "Your OTP" no longer matches.
 */
package app.security

import androidx.test.core.app.ApplicationProvider
import app.notification.model.CapturedNotification
import com.melrorex.app.data.local.db.MelrorexDatabase
import com.melrorex.app.data.local.entity.KeywordAlertEntity
import com.melrorex.app.di.DatabaseModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeywordMatcherTest {
    private val database: MelrorexDatabase = DatabaseModule.provideDatabase(ApplicationProvider.getApplicationContext())
    private val alerts = DatabaseModule.provideKeywordAlertDao(database)
    private val matcher = KeywordMatcher(alerts)

    @After
    fun close() = database.close()

    private fun captured(title: String?, text: String?) = CapturedNotification(
        "1", "com.bank", "Bank", title, text, null, null, null, null, null, null, null, "Finance", 0,
        0L, false, false, false, false, null, null, null, null, null,
    )

    private suspend fun matches(title: String?, text: String?) = matcher.matchesAlert(captured(title, text))

    @Test
    fun defaultsApplyUntilAKeywordIsActive() = runBlocking {
        // Stored as disabled, so it is ignored and "see invoice" is still rejected.
        alerts.insert(KeywordAlertEntity(keyword = "Invoice", enabled = false))
        assertEquals(listOf(true, true, false), listOf(matches("Your OTP", null), matches(null, "Payment due"), matches("Hi", "see invoice")))
        alerts.insert(KeywordAlertEntity(keyword = "INVOICE"))
        assertEquals(listOf(false, true), listOf(matches("Your OTP", null), matches("Hi", "see invoice")))
    }
}
