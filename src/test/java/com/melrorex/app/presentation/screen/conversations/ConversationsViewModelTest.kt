/*
 * Checks the conversation list and the detail screen against one repository. The list counts
 * unread captures per conversation and orders conversations newest first. The detail view model,
 * given a percent-encoded key, lists that conversation's captures and marks them read, which the
 * list view model, still subscribed, then reflects.
 */
package com.melrorex.app.presentation.screen.conversations

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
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
class ConversationsViewModelTest {
    private val support = ViewModelTestSupport()

    @After
    fun close() = support.close()

    @Test
    fun conversationsCountUnreadAndOpeningOneMarksItRead() {
        runBlocking {
            // Both Ana captures have no conversation key, so they share the key "com.chat:Ana".
            support.repository.insert(support.captured("1", title = "Ana", capturedAt = support.now - 2))
            support.repository.insert(support.captured("2", title = "Ana", text = "latest", capturedAt = support.now - 1))
            support.repository.insert(support.captured("3", title = "Bo", conversationKey = "thread-7"))
        }
        val list = support.track(ConversationsViewModel(support.repository))
        val conversations = support.await(list.uiState) { it.conversations.size == 2 }.conversations
        // Capture 3 keeps the default capture time, later than both of Ana's, so thread-7 comes
        // first.
        assertEquals(listOf("thread-7" to 1, "com.chat:Ana" to 2), conversations.map { it.key to it.unreadCount })
        assertEquals("latest", conversations[1].latestMessage)

        // The navigation argument arrives percent-encoded.
        val handle = SavedStateHandle(mapOf("conversationKey" to Uri.encode("com.chat:Ana")))
        val detail = support.track(ConversationDetailViewModel(handle, support.repository))
        // Items run oldest first, the reverse of the list's order of conversations.
        assertEquals(listOf("1", "2"), support.await(detail.uiState) { it.items.size == 2 }.items.map { it.id })
        detail.markAllRead()
        support.await(detail.uiState) { state -> state.items.all { it.isRead } }
        // Only Ana's count changes; thread-7 keeps its one unread capture.
        assertEquals(listOf(1, 0), support.await(list.uiState) { it.conversations.getOrNull(1)?.unreadCount == 0 }.conversations.map { it.unreadCount })
    }
}
