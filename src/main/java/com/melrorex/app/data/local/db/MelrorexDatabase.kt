/*
 * Declares the database with one abstract accessor per DAO, implemented by MelrorexDatabase_Impl,
 * and holds the migration steps between schema versions.
 */
package com.melrorex.app.data.local.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melrorex.app.data.local.dao.BlockedAppDao
import com.melrorex.app.data.local.dao.KeywordAlertDao
import com.melrorex.app.data.local.dao.NotificationDao

abstract class MelrorexDatabase : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao
    abstract fun blockedAppDao(): BlockedAppDao
    abstract fun keywordAlertDao(): KeywordAlertDao

    companion object {
        @JvmField
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
            }
        }

        @JvmField
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
            }
        }

        @JvmField
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
            }
        }
    }
}
