/*
 * FTS4 search index over the appName, title, text, bigText and subText columns of notifications.
 */
package com.melrorex.app.data.local.entity

import androidx.room.Fts4
import androidx.room.FtsOptions

/**
 * With contentEntity set, text stays in notifications and only the index is kept here.
 */
@Fts4(contentEntity = NotificationEntity::class, tokenizer = FtsOptions.TOKENIZER_ICU)
data class NotificationFts(
    val appName: String,
    val title: String?,
    val text: String?,
    val bigText: String?,
    val subText: String?
)
