package com.melrorex.app.presentation.screen.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.NotificationRepository
import app.notification.ui.NotificationDetailUiState
import app.notification.ui.deleteNotification
import app.notification.ui.loadNotificationDetail
import app.notification.ui.markNotificationRead
import app.notification.ui.toggleNotificationStar
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Observes one notification detail row and performs mutations that belong to
 * the opened detail screen.
 */
@HiltViewModel
class NotificationDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: NotificationRepository,
) : ViewModel() {

    /**
     * The item stays null until loadNotificationDetail publishes a row. Every action below returns
     * early and does nothing while it is null.
     */
    val _uiState = MutableStateFlow(NotificationDetailUiState(null))
    val uiState: StateFlow<NotificationDetailUiState> = _uiState.asStateFlow()
    /**
     * Throws IllegalStateException when the "notificationId" navigation argument is absent.
     */
    private val notificationId: String = checkNotNull(savedStateHandle.get<String>("notificationId"))

    init {
        viewModelScope.launch { loadNotificationDetail(repository, notificationId, _uiState) }
    }

    /** Deletes the notification being displayed. */
    fun delete() {
        // Captures the item as it stands at call time. A later uiState update does not change what
        // this launch acts on.
        val item = _uiState.value.item ?: return
        viewModelScope.launch { deleteNotification(repository, item) }
    }

    /** Marks the notification being displayed as read. */
    fun markRead() {
        val item = _uiState.value.item ?: return
        viewModelScope.launch { markNotificationRead(repository, item) }
    }

    /** Flips the starred flag for the current notification being displayed. */
    fun toggleStar() {
        val item = _uiState.value.item ?: return
        viewModelScope.launch { toggleNotificationStar(repository, item) }
    }
}
