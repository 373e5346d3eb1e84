/*
 * Checks that SearchViewModel narrows its results by text, read and star flags, categories, apps
 * and a date range, and that it keeps a list of recent queries. Three captures from three apps are
 * stored first. Each filter change is followed by waiting for the expected ids.
 */
package com.melrorex.app.presentation.screen.search

import app.notification.model.CapturedNotification
import com.melrorex.app.presentation.screen.ViewModelTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchViewModelTest {
    private val support = ViewModelTestSupport()
    private val day = 86_400_000L

    @After
    fun close() = support.close()

    /**
     * The results are typed loosely, so each entry is cast to read its id.
     */
    private fun ids(results: List<Any>) = results.map { (it as CapturedNotification).id }

    @Test
    fun filtersNarrowTheResultsAndQueriesAreRemembered() {
        runBlocking {
            support.repository.insert(support.captured("1", text = "Your code is 123"))
            support.repository.insert(support.captured("2", "com.bank", "Bank", text = "Paid", category = "Finance", capturedAt = support.now - 1, isRead = true))
            support.repository.insert(support.captured("3", "com.shop", "Shop", text = "Order shipped", category = "Shopping", capturedAt = support.now - 2 * day))
            support.repository.setStarred("3", true)
        }
        val vm = SearchViewModel(support.repository)
        support.subscribe(vm, vm.uiState)
        // Each step waits until the results of the new filters arrive.
        fun expect(vararg expected: String) = support.await(vm.uiState) { ids(it.results) == expected.toList() }
        // Results run newest first, and the app list is sorted by name.
        assertEquals(listOf("Bank", "Chat", "Shop"), expect("1", "2", "3").apps)

        vm.setQuery("code")
        // Only capture 1's text contains "code".
        expect("1")
        vm.setQuery("")
        vm.toggleUnreadOnly()
        // Capture 2 is read, so unread-only keeps 1 and 3.
        expect("1", "3")
        vm.toggleStarredOnly()
        // Both flags apply together, and only capture 3 is both unread and starred.
        assertEquals(true to true, expect("3").let { it.unreadOnly to it.starredOnly })
        vm.toggleUnreadOnly()
        vm.toggleStarredOnly()
        vm.toggleCategory("Finance")
        vm.toggleCategory("Shopping")
        // Two selected categories widen the match to either one: Finance gives 2 and Shopping
        // gives 3.
        expect("2", "3")
        vm.toggleApp("Bank")
        // The app and category filters combine, leaving Bank's Finance capture.
        expect("2")
        vm.toggleApp("Bank")
        vm.setDateRange(support.now - 3 * day, support.now - day)
        // Capture 3, two days old, is the only one in the range, and the categories stay selected.
        assertEquals(setOf("Finance", "Shopping"), expect("3").selectedCategories)

        vm.setQuery("Foo")
        vm.setQuery("bar")
        vm.setQuery("  ")
        vm.setQuery(" foo ")
        // Queries are trimmed and lowercased and blank ones are skipped. "foo" moves after "bar"
        // when entered again, and "code" remains from earlier.
        assertEquals(listOf("code", "bar", "foo"), support.await(vm.uiState) { it.query == " foo " }.recentQueries)
        // Past ten, the oldest queries give way to the new ones.
        (1..10).forEach { vm.setQuery("q$it") }
        assertEquals((1..10).map { "q$it" }, support.await(vm.uiState) { it.query == "q10" }.recentQueries)
    }
}
