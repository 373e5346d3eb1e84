/*
 * Builds the Room database in the file "melrorex.db" and hands out its two DAOs, each taken from
 * the database instance passed in.
 */
package com.melrorex.app.di

import android.content.Context
import androidx.room.Room
import com.melrorex.app.data.local.dao.KeywordAlertDao
import com.melrorex.app.data.local.dao.NotificationDao
import com.melrorex.app.data.local.db.MelrorexDatabase

/**
 * The database and its DAOs, as the singleton component asks for them (see SingletonCImpl).
 */
object DatabaseModule {
    /**
     * A file at version 2, 3 or 4 is stepped up through these migrations in order; no destructive
     * fallback is set, so a version with no path here makes Room throw when the database is
     * opened.
     */
    fun provideDatabase(context: Context): MelrorexDatabase =
        Room.databaseBuilder(context, MelrorexDatabase::class.java, "melrorex.db")
            .addMigrations(MelrorexDatabase.MIGRATION_2_3, MelrorexDatabase.MIGRATION_3_4, MelrorexDatabase.MIGRATION_4_5)
            .build()

    fun provideNotificationDao(database: MelrorexDatabase): NotificationDao = database.notificationDao()

    fun provideKeywordAlertDao(database: MelrorexDatabase): KeywordAlertDao = database.keywordAlertDao()
}
