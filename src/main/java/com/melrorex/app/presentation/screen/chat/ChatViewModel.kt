package com.melrorex.app.presentation.screen.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chatui.ChatUiState
import app.chatui.NotificationCollector
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.NotificationRepository

/**
 * The chat list: notifications of chatCategories grouped by app, then by conversation, with the
 * unread counts. NotificationCollector publishes every change of the stored notifications into
 * _uiState (UiStateCollector kind 3) for as long as viewModelScope lives.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    val notificationRepository: NotificationRepository,
) : ViewModel() {

    /** The categories that count as chats: NotificationProcessor files messaging apps as "Chat". */
    val chatCategories: Set<String> = setOf("Chat")

    /** Empty until the first notifications arrive. */
    val _uiState = MutableStateFlow(ChatUiState())
    val uiState: StateFlow<ChatUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch { NotificationCollector(this@ChatViewModel).collectNotifications() }
    }
}
