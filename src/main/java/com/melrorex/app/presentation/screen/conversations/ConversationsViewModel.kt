/*
 * Holds the state of the conversation list. A coroutine started in init writes into the mutable
 * state flow, and the screen reads it through uiState. The mark-all action hands this view model
 * to a job builder that can use its public repository and state.
 */
package com.melrorex.app.presentation.screen.conversations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.conversations.ConversationsUiState
import app.conversations.markAllConversationsReadJob
import app.conversations.observeConversations
import repository.NotificationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Exposes the conversations built from the stored notifications.
 */
@HiltViewModel
class ConversationsViewModel @Inject constructor(
    val repository: NotificationRepository,
) : ViewModel() {

    /**
     * Holds an empty list until the observer in init delivers its first value.
     */
    val _uiState = MutableStateFlow(ConversationsUiState(emptyList()))
    val uiState: StateFlow<ConversationsUiState> = _uiState.asStateFlow()

    init {
        // The observation ends when viewModelScope is cancelled on clear.
        viewModelScope.launch { observeConversations(repository, _uiState) }
    }

    /** Marks every message of every conversation as read. */
    fun markAllRead() {
        // The block comes from a builder given this view model and runs in viewModelScope.
        viewModelScope.launch(block = markAllConversationsReadJob(this))
    }
}
