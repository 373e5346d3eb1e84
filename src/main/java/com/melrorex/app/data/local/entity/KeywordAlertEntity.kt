/*
 * Room row for one keyword alert; an id of 0 lets Room assign a new id on insert.
 */
package com.melrorex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Property enabled is stored in column isActive; enabled and createdAt default to true and
 * construction time.
 */
@Entity(tableName = "keyword_alerts")
data class KeywordAlertEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val keyword: String,
    @ColumnInfo(name = "isActive")
    val enabled: Boolean = true,
    val createdAt: Long = System.currentTimeMillis()
)
