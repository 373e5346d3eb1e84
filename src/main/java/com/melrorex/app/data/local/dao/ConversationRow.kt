/*
 * Holds one conversation summary: its key, source app, sender, newest message and time, and unread
 * count.
 */
package com.melrorex.app.data.local.dao

data class ConversationRow(
    val conversationKey: String,
    val packageName: String,
    val appName: String,
    val sender: String,
    val latestMessage: String,
    val latestAt: Long,
    val unreadCount: Int
)
