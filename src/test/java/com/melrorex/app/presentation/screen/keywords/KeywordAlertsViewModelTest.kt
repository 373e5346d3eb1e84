/*
 * Checks that KeywordAlertsViewModel adds trimmed, lowercased keywords and skips blank input. It
 * also checks toggling and deleting keywords through the database's DAO, with uiState reporting
 * the list and the count of enabled keywords.
 */
package com.melrorex.app.presentation.screen.keywords

import androidx.test.core.app.ApplicationProvider
import com.melrorex.app.data.local.db.MelrorexDatabase
import com.melrorex.app.di.DatabaseModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.MainDispatcherRule
import testing.awaitValue

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeywordAlertsViewModelTest {
    @get:Rule
    val main = MainDispatcherRule()

    private val database: MelrorexDatabase = DatabaseModule.provideDatabase(ApplicationProvider.getApplicationContext())
    private val viewModel = KeywordAlertsViewModel(DatabaseModule.provideKeywordAlertDao(database))

    @After
    fun close() = database.close()

    @Test
    fun addDisableEnableAndDeleteKeywords() {
        // Only spaces, so addKeyword adds nothing, and the first awaited list holds a single
        // entry.
        viewModel.setNewKeyword("  ")
        viewModel.addKeyword()
        // Stored as "otp".
        viewModel.setNewKeyword(" OTP ")
        viewModel.addKeyword()
        // Waits until the first keyword is stored before the input is replaced.
        awaitValue(viewModel.uiState) { it.keywords.size == 1 }
        viewModel.setNewKeyword("bank")
        viewModel.addKeyword()

        val added = awaitValue(viewModel.uiState) { it.keywords.size == 2 && it.activeCount == 2 }
        assertEquals(setOf("otp", "bank"), added.keywords.map { it.keyword }.toSet())
        val otp = added.keywords.single { it.keyword == "otp" }

        // Disabling keeps the keyword listed and lowers only activeCount.
        viewModel.toggleKeyword(otp.id, false)
        awaitValue(viewModel.uiState) { it.activeCount == 1 && it.keywords.size == 2 }
        viewModel.toggleKeyword(otp.id, true)
        awaitValue(viewModel.uiState) { it.activeCount == 2 }

        // The id read from the state addresses the stored row.
        viewModel.deleteKeyword(otp.id)
        val left = awaitValue(viewModel.uiState) { it.keywords.size == 1 }
        assertEquals(listOf("bank"), left.keywords.map { it.keyword })
        assertEquals(1, left.activeCount)
    }
}
