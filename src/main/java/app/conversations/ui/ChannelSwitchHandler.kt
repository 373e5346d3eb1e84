package app.conversations.ui

import app.notification.model.ConversationSummary

/** A conversation card's click (kind 1): hands the conversation to [onSelect]. */
class ChannelSwitchHandler(
    private val onSelect: (ConversationSummary?) -> Unit,
    private val conversation: ConversationSummary,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = onSelect(conversation)
}
