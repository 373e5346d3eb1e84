/*
 * Shows one day's notifications, newest first, grouped by hour. The selected day is kept in a
 * state flow. uiState filters the full notification stream to that day whenever either the stream
 * or the day changes. Day navigation can move back without limit, but nextDay stops at today.
 */
package com.melrorex.app.presentation.screen.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import data.NotificationRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import repository.NotificationRepository
import timeline.TimelineUiState
import timeline.groupedByHour
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject

@HiltViewModel
class TimelineViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository
) : ViewModel() {

    /**
     * Starts at today in the device's default time zone at construction time.
     */
    private val _selectedDate = MutableStateFlow(LocalDate.now())
    
    val uiState = combine(
        (notificationRepository as NotificationRepositoryImpl).observeNotifications(),
        _selectedDate
    ) { allNotifications, date ->
        val dayNotifications = allNotifications.filter { notification ->
            val notifDate = Instant.ofEpochMilli(notification.time)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
            notifDate == date
        }.sortedByDescending { it.time }
        
        TimelineUiState(
            selectedDate = date,
            hourGroups = dayNotifications.groupedByHour(),
            totalCount = dayNotifications.size
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = TimelineUiState(LocalDate.now(), emptyList(), 0)
    )

    fun nextDay() {
        val next = _selectedDate.value.plusDays(1)
        // If today is selected, next is tomorrow and is after now, so the date stays unchanged.
        // setDate and previousDay apply no such limit.
        if (!next.isAfter(LocalDate.now())) {
            _selectedDate.value = next
        }
    }

    fun previousDay() {
        _selectedDate.value = _selectedDate.value.minusDays(1)
    }

    /** The screen's names for [previousDay] and [nextDay]. */
    fun showPreviousDay() = previousDay()
    fun showNextDay() = nextDay()

    fun setDate(date: LocalDate) {
        _selectedDate.value = date
    }
}
