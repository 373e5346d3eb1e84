/*
 * Room row marking one app as blocked, keyed by package name so each package appears at most once.
 */
package com.melrorex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Property blockedAt is stored in column addedAt.
 */
@Entity(tableName = "blocked_apps")
data class BlockedAppEntity(
    @PrimaryKey val packageName: String,
    val appName: String,
    @ColumnInfo(name = "addedAt")
    val blockedAt: Long = System.currentTimeMillis()
)
