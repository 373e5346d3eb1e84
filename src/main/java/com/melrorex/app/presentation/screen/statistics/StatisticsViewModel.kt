/*
 * Holds the statistics screen state and fills it by calling load with this ViewModel inside a
 * coroutine. refresh runs once at construction and again on each call. Every call starts a new
 * coroutine, and earlier runs are not cancelled.
 */
package com.melrorex.app.presentation.screen.statistics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.NotificationRepository
import app.insights.ui.StatisticsUiState
import app.insights.ui.load
import javax.inject.Inject

@HiltViewModel
class StatisticsViewModel @Inject constructor(
    val repository: NotificationRepository
) : ViewModel() {

    val _uiState = MutableStateFlow(StatisticsUiState(0, 0, 0.0f, emptyList(), emptyList(), emptyList()))
    val uiState: StateFlow<StatisticsUiState> = _uiState.asStateFlow()

    init {
        // Loads once on creation so the screen never waits for a manual refresh.
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            load(this@StatisticsViewModel)
        }
    }
}
