/*
 * Holds the state of one conversation screen. The conversation key is read from the navigation
 * arguments and URI-decoded. A coroutine started in init writes into the mutable state flow, and
 * the screen reads it through the read-only uiState. The mark-read action passes the whole view
 * model to a job builder, which can then reach the public repository, key and state.
 */
package com.melrorex.app.presentation.screen.conversations

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.conversations.ConversationDetailUiState
import app.conversations.markConversationReadJob
import app.conversations.observeConversation
import repository.NotificationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Exposes the messages of one conversation and can mark all of them as read.
 */
@HiltViewModel
class ConversationDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: NotificationRepository,
) : ViewModel() {

    /**
     * Construction throws IllegalStateException when the argument is absent. Uri.decode undoes
     * percent-encoding, so "a%20b" becomes the key "a b".
     */
    val conversationKey: String = Uri.decode(
        checkNotNull(savedStateHandle.get<String>("conversationKey"))
    )

    /**
     * Starts as an empty list so collectors have a value before the observer's first write.
     */
    val _uiState = MutableStateFlow(ConversationDetailUiState(emptyList()))
    val uiState: StateFlow<ConversationDetailUiState> = _uiState.asStateFlow()

    init {
        // The observer lives as long as viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch { observeConversation(repository, conversationKey, _uiState) }
    }

    /** Marks every message of the conversation as read. */
    fun markAllRead() {
        // The builder receives this view model and returns the block to run, so the write is
        // cancelled along with viewModelScope.
        viewModelScope.launch(block = markConversationReadJob(this))
    }
}
