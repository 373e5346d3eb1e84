package senders

import app.notification.model.ConversationSummary

/** One sender and their conversation threads (ScreenContentLambda2 kind 2). */
data class SenderGroup(
    val name: String,
    val threads: List<ConversationSummary>,
)
