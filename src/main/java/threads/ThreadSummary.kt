package threads

import app.notification.model.ConversationSummary

/**
 * One conversation as its thread card (ScreenContentLambda2 kind 4) shows it. The chat list's
 * cards pass a [ConversationSummary], so it is that class, read under the card's names.
 */
typealias ThreadSummary = ConversationSummary

/** The thread's title: who wrote. */
val ThreadSummary.title: String get() = sender

/** The last message of the thread. */
val ThreadSummary.preview: String get() = latestMessage

/** When the last message came, in epoch milliseconds. */
val ThreadSummary.updatedAt: Long get() = latestAt
