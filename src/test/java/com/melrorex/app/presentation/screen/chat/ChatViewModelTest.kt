/*
 * Checks that ChatViewModel groups stored captures by app and then by conversation, newest first,
 * with unread counts. It also checks that the state follows later repository writes without any
 * call on the view model.
 */
package com.melrorex.app.presentation.screen.chat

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
class ChatViewModelTest {
    private val support = ViewModelTestSupport()

    @After
    fun close() = support.close()

    @Test
    fun chatsGroupByAppThenConversationNewestFirst() {
        val now = support.now
        runBlocking {
            support.repository.insert(support.captured("1", title = "Ana", text = "hi", capturedAt = now - 30, isRead = true))
            support.repository.insert(support.captured("2", title = "Ana", text = " ", capturedAt = now - 20))
            support.repository.insert(support.captured("3", title = "Bo", capturedAt = now - 10, conversationKey = "thread-7"))
            support.repository.insert(support.captured("4", "com.wa", "Wa", title = "Cy", text = "yo", capturedAt = now))
            support.repository.insert(support.captured("5", "com.bank", "Bank", category = "Finance", capturedAt = now))
        }
        val vm = support.track(ChatViewModel(support.repository))
        val state = support.await(vm.uiState) { !it.isEmpty }
        assertEquals(3, state.totalUnread)
        // Wa's capture at now is the newest, so its group leads. The Finance capture from Bank
        // forms no group.
        assertEquals(listOf("Wa", "Chat"), state.groups.map { it.appName })
        val chat = state.groups[1].conversations
        // Without a conversation key, the key is package and title, as in "com.chat:Ana". thread-7
        // at now - 10 sorts ahead of Ana's latest capture at now - 20.
        assertEquals(listOf("thread-7", "com.chat:Ana"), chat.map { it.key })
        // Ana has one read and one unread capture, so each conversation counts 1.
        assertEquals(listOf(1, 1), chat.map { it.unreadCount })
        // Ana's latest text is a single space, so a placeholder is shown in its place.
        assertEquals("Message captured", chat[1].latestMessage)

        runBlocking { support.repository.markRead(listOf("2", "3", "4")) }
        // Marking 2, 3 and 4 read leaves no unread chat capture, so the total drops from 3 to 0.
        assertEquals(0, support.await(vm.uiState) { it.totalUnread == 0 }.totalUnread)
    }
}
