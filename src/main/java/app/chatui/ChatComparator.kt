package app.chatui

import app.notification.model.ConversationSummary

/**
 * Orders the chat list newest first: kind 0 compares app groups by their newest conversation,
 * kind 1 compares conversations by their latest message.
 */
class ChatComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int = when (kind) {
        0 -> compareValues(newest(second as ChatAppGroupUi), newest(first as ChatAppGroupUi))
        else -> compareValues((second as ConversationSummary).latestAt, (first as ConversationSummary).latestAt)
    }

    private fun newest(group: ChatAppGroupUi): Long = group.conversations.maxOfOrNull { it.latestAt } ?: 0L
}
