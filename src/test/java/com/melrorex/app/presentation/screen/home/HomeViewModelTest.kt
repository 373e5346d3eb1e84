/*
 * Checks HomeViewModel against a real repository and settings store. It groups captures into
 * per-app cards and date sections, filters them by tab and priority level, and passes star,
 * delete, mark-read and hide requests through to the stores. Four captures, from today, three days
 * ago and forty days ago, are seeded before each test after the DataStore is cleared.
 */
package com.melrorex.app.presentation.screen.home

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.melrorex.app.presentation.screen.ViewModelTestSupport
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import notification.summary.PriorityLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.SettingsPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {
    private val support = ViewModelTestSupport()
    private val repository = support.repository
    private val settings = SettingsPreferences(ApplicationProvider.getApplicationContext())
    /**
     * Milliseconds in one day.
     */
    private val day = 86_400_000L

    @Before
    fun seed() = runBlocking<Unit> {
        // The DataStore outlives a test: each test starts with no hidden app.
        settings.dataStore.edit { it.clear() }
        // No title and a blank text, to reach the card's fallbacks.
        repository.insert(support.captured("chat-1", title = null, text = " "))
        repository.insert(support.captured("chat-2", capturedAt = support.now - 1, isRead = true))
        repository.insert(support.captured("bank-1", "com.bank", "Bank", text = "Your OTP is 482913", category = "Finance", capturedAt = support.now - 3 * day, priority = 1))
        repository.insert(support.captured("pay-1", "com.pay", "Pay", text = "Paid Rs 50 by UPI", category = "Finance", capturedAt = support.now - 40 * day))
    }

    @After
    fun close() = support.close()

    private fun viewModel() = support.track(HomeViewModel(repository, settings))

    @Test
    fun cardsGroupByAppAndDateAndTabsFilter() {
        val vm = viewModel()
        val all = support.await(vm.uiState) { it.notifications.size == 4 }
        // Cards follow the newest capture of each app: Chat today, Bank three days ago, Pay forty
        // days ago.
        assertEquals(listOf("Chat", "Bank", "Pay"), all.cards.map { it.appName })
        // Today, three days ago and forty days ago fall into these three sections in this order.
        assertEquals(listOf("Today", "This Week", "Older"), all.grouped.keys.toList())
        val chat = all.cards.first()
        // chat-1 shows the app name for its missing title and a placeholder for its blank text.
        assertEquals(listOf("Chat" to "No preview available.", "Ana" to "hello"), chat.items.map { it.title to it.body })
        assertEquals(false, chat.isAllRead)
        // 3 equals the number of unread seeds (chat-1, bank-1 and pay-1), not the two captures
        // from today. It falls to 0 below once those are read or deleted.
        assertEquals(3, all.savedTodayCount)

        vm.setTab("Unread")
        // chat-2 is read, so it drops out; the rest stay newest first.
        assertEquals(listOf("chat-1", "bank-1", "pay-1"), support.await(vm.uiState) { it.selectedTab == "Unread" }.notifications.map { it.id })
        vm.setTab("Priority")
        // Only bank-1 has priority 1.
        assertEquals(listOf("bank-1"), support.await(vm.uiState) { it.selectedTab == "Priority" }.notifications.map { it.id })
        vm.setPriorityFilter(PriorityLevel.UPI)
        // pay-1 has priority 0, yet it matches UPI while the Priority tab is set, so the level
        // filter does not depend on the priority field.
        assertEquals(listOf("pay-1"), support.await(vm.uiState) { it.priorityFilter == PriorityLevel.UPI }.notifications.map { it.id })
        vm.setPriorityFilter(PriorityLevel.OTP)
        assertEquals(listOf("bank-1"), support.await(vm.uiState) { it.priorityFilter == PriorityLevel.OTP }.notifications.map { it.id })
    }

    @Test
    fun starDeleteMarkReadAndHideGoThroughTheStores() = runBlocking<Unit> {
        val vm = viewModel()
        support.await(vm.uiState) { it.notifications.size == 4 }
        vm.star("bank-1", true)
        vm.setTab("Starred")
        assertEquals(listOf("bank-1"), support.await(vm.uiState) { it.notifications.size == 1 }.notifications.map { it.id })
        vm.setTab("All")
        vm.delete("pay-1")
        vm.markRead(listOf("chat-1", "bank-1"))
        // One wait covers the tab switch, the delete and the mark-read together.
        val state = support.await(vm.uiState) { it.selectedTab == "All" && it.notifications.size == 3 && it.savedTodayCount == 0 }
        assertTrue(state.cards.all { it.isAllRead })
        vm.hideApp("com.chat")
        // Once com.chat is hidden, only Bank's card is left; pay-1 was deleted earlier.
        assertEquals(listOf("Bank"), support.await(vm.uiState) { it.cards.size == 1 }.cards.map { it.appName })
        assertEquals(setOf("com.chat"), settings.hiddenAppsFlow.first())
        // Hiding only filters the view: both chat rows remain stored, while the delete removed
        // pay-1.
        assertEquals(listOf("bank-1", "chat-1", "chat-2"), repository.getAllNotifications().first().map { it.id }.sorted())
    }
}
