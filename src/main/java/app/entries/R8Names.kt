// Invented names for the project's classes that the given files use, pointed at those classes.
package app.entries

import app.conversations.ConversationScreenSlot
import app.conversations.ConversationsUiState

/** The conversation list's header. */
object EntryListComposables {
    val header get() = ConversationScreenSlot.conversationsHeader
}

typealias EntryListUiState = ConversationsUiState

val ConversationsUiState.items get() = conversations
