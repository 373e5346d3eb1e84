/*
 * Checks that StatisticsViewModel computes totals, the active count, daily counts, top apps and
 * category counts from the repository at start. It recomputes them only when refresh() is called.
 */
package com.melrorex.app.presentation.screen.statistics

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
class StatisticsViewModelTest {
    private val support = ViewModelTestSupport()

    @After
    fun close() = support.close()

    @Test
    fun numbersAreLoadedAtStartAndAgainOnRefresh() {
        runBlocking {
            support.repository.insert(support.captured("1"))
            support.repository.insert(support.captured("2", isRead = true))
            // One day before the other two captures, so the data spans two days.
            support.repository.insert(support.captured("3", "com.bank", "Bank", capturedAt = support.now - 86_400_000L))
        }
        val vm = support.track(StatisticsViewModel(support.repository))
        val state = support.await(vm.uiState) { it.totalCount == 3 }
        // 2 matches the two unread captures, 1 and 3.
        assertEquals(2, state.activeCount)
        // Three captures over two days give 1.5.
        assertEquals(1.5f, state.averagePerDay)
        // Oldest day first: one capture yesterday, two today.
        assertEquals(listOf(1, 2), state.dailyCounts.map { it.count })
        assertEquals(2, state.todayCount)
        // The top apps and the category counts are each in their own field.
        assertEquals(listOf("Chat" to 2, "Bank" to 1), state.topApps)
        // Every capture takes the default category "Chat".
        assertEquals(listOf("Chat" to 3), state.categoryCounts)

        runBlocking { support.repository.insert(support.captured("4", "com.bank", "Bank")) }
        // Stats are read once: a new capture shows only after refresh.
        assertEquals(3, vm.uiState.value.totalCount)
        vm.refresh()
        // Capture 4 gives Bank a second entry, tying it with Chat.
        assertEquals(listOf("Chat" to 2, "Bank" to 2), support.await(vm.uiState) { it.totalCount == 4 }.topApps)
    }
}
