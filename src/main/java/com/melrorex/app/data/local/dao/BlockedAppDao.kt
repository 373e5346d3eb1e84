/*
 * Stores blocked apps, one row per package name. The Flows re-emit whenever blocked_apps changes,
 * and the suspend reads give one-off answers, for example when checking a single package.
 */
package com.melrorex.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrorex.app.data.local.entity.BlockedAppEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BlockedAppDao {
    @Query("SELECT * FROM blocked_apps ORDER BY addedAt DESC")
    fun observeAll(): Flow<List<BlockedAppEntity>>

    @Query("SELECT packageName FROM blocked_apps")
    fun observeBlockedPackages(): Flow<List<String>>

    /**
     * EXISTS yields 0 or 1, which maps to false or true, so an unknown package gives false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM blocked_apps WHERE packageName = :packageName)")
    suspend fun isBlocked(packageName: String): Boolean

    @Query("SELECT packageName FROM blocked_apps")
    suspend fun getBlockedPackages(): List<String>

    /**
     * packageName is the primary key, so blocking a package twice replaces its row and its addedAt
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(blockedApp: BlockedAppEntity)

    @Delete
    suspend fun delete(blockedApp: BlockedAppEntity)

    /**
     * Removes by key alone; a package that was never blocked changes nothing.
     */
    @Query("DELETE FROM blocked_apps WHERE packageName = :packageName")
    suspend fun deleteByPackage(packageName: String)
}
