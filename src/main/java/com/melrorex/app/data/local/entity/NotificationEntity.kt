/*
 * Room row holding one captured notification: its source app, text fields, category, priority,
 * capture time and read, starred and deleted flags. NotificationFts builds a full-text index over
 * its appName and text columns.
 */
package com.melrorex.app.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Each index covers a column used to filter or order rows: app, capture time, or one state flag.
 */
@Entity(
    tableName = "notifications",
    indices = [
        Index("packageName"),
        Index("capturedAt"),
        Index("isRead"),
        Index("isStarred"),
        Index("isDeleted")
    ]
)
/**
 * The id is a string the caller supplies, so inserting a second row with the same id collides on
 * the primary key.
 */
data class NotificationEntity(
    @PrimaryKey val id: String,
    val packageName: String,
    val appName: String,
    val title: String?,
    val text: String?,
    val bigText: String?,
    val subText: String?,
    val summaryText: String?,
    val channelId: String?,
    val groupKey: String?,
    val conversationKey: String?,
    val iconPath: String?,

    val category: String,
    val priority: Int,
    val capturedAt: Long,

    // State flags
    val isRead: Boolean,
    val isStarred: Boolean,
    val isDeleted: Boolean,

    val isOngoing: Boolean = false,
    val tickerText: String? = null,
    val largeIconPath: String? = null,
    val actionsJson: String? = null,
    val contentUrl: String? = null,
    val notificationKey: String? = null
)
