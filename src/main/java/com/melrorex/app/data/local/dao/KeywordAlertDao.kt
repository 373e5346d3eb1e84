/*
 * Keeps keyword alert rules. Only rows with isActive = 1 count as active, and the Flow reads
 * re-emit whenever keyword_alerts changes.
 */
package com.melrorex.app.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrorex.app.data.local.entity.KeywordAlertEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface KeywordAlertDao {
    @Query("SELECT * FROM keyword_alerts ORDER BY createdAt DESC")
    fun observeAll(): Flow<List<KeywordAlertEntity>>

    @Query("SELECT * FROM keyword_alerts WHERE isActive = 1")
    fun observeActiveKeywords(): Flow<List<KeywordAlertEntity>>

    @Query("SELECT * FROM keyword_alerts WHERE isActive = 1")
    suspend fun getActiveKeywords(): List<KeywordAlertEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(alert: KeywordAlertEntity)

    @Query("DELETE FROM keyword_alerts WHERE id = :id")
    suspend fun delete(id: Long)

    /**
     * The Boolean is stored as 1 or 0, which is the value the isActive = 1 filters test.
     */
    @Query("UPDATE keyword_alerts SET isActive = :enabled WHERE id = :id")
    suspend fun setEnabled(id: Long, enabled: Boolean)

    /**
     * This is a plain Kotlin default method that forwards to the annotated delete, so an id that
     * does not exist deletes nothing.
     */
    suspend fun deleteById(id: Long) = delete(id)
}
