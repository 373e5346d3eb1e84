/*
 * Checks that TimelineViewModel shows the captures of one selected day, moves the day back and
 * forward without going past today, and jumps to any given date. Today's capture and two from
 * yesterday are stored first.
 */
package com.melrorex.app.presentation.screen.timeline

import com.melrorex.app.presentation.screen.ViewModelTestSupport
import java.time.LocalDate
import timeline.notifications
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimelineViewModelTest {
    private val support = ViewModelTestSupport()

    @After
    fun close() = support.close()

    /**
     * Epoch milliseconds for the given hour of a date in the device's zone, noon by default.
     */
    private fun noonOf(date: LocalDate, hour: Int = 12) = date.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun theDaySwitchesBackAndForthButNotPastToday() {
        val today = LocalDate.now()
        val yesterday = today.minusDays(1)
        runBlocking {
            // Takes the default capture time, which falls today.
            support.repository.insert(support.captured("today"))
            support.repository.insert(support.captured("morning", capturedAt = noonOf(yesterday, 9)))
            support.repository.insert(support.captured("evening", capturedAt = noonOf(yesterday, 20)))
        }
        val vm = TimelineViewModel(support.repository)
        support.subscribe(vm, vm.uiState)
        // Starts on today, so yesterday's two captures are absent.
        assertEquals(listOf("today"), support.await(vm.uiState) { it.totalCount == 1 }.notifications.map { it.notification.id })
        vm.nextDay()
        // nextDay from today stays on today, so a single previousDay reaches yesterday.
        vm.previousDay()
        val previous = support.await(vm.uiState) { it.selectedDate == yesterday && it.totalCount == 2 }
        // Newest first: 20:00 comes before 09:00.
        assertEquals(listOf("evening", "morning"), previous.notifications.map { it.notification.id })
        vm.nextDay()
        // The second nextDay has no effect, as today is the limit.
        vm.nextDay()
        assertEquals(today, support.await(vm.uiState) { it.selectedDate == today && it.totalCount == 1 }.selectedDate)
        vm.setDate(today.minusDays(5))
        // No captures fall on that day, so the count is 0.
        assertEquals(0, support.await(vm.uiState) { it.selectedDate == today.minusDays(5) }.totalCount)
    }
}
