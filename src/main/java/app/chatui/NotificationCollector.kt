package app.chatui

import com.melrorex.app.presentation.screen.chat.ChatViewModel

import app.compose.focus.UiStateCollector

import data.NotificationRepositoryImpl

class NotificationCollector(private val viewModel: ChatViewModel) {
    /**
     * Suspends for as long as the flow keeps emitting; cancel the calling coroutine to stop. The
     * cast throws if the repository is another implementation.
     */
    suspend fun collectNotifications() {
        (viewModel.notificationRepository as NotificationRepositoryImpl)
            .observeConversations()
            .collect(UiStateCollector(viewModel, 3))
    }
}
