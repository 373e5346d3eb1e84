/*
 * Reads and writes captured notifications. Flow queries re-emit whenever the table changes, a
 * PagingSource feeds paged lists, and suspend calls update read, star and delete state and compute
 * counts for statistics. Soft delete sets isDeleted = 1 instead of removing the row, and every
 * read here filters on isDeleted = 0, so hidden rows stay stored until clearAll or
 * purgeDemoSeedData removes them. Conversation reads and markReadByConversation derive each row's
 * key with the same fallback expression, so they always agree on which rows form a conversation.
 */
package com.melrorex.app.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melrorex.app.data.local.entity.NotificationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {
    /**
     * Room loads this query page by page and invalidates the source when notifications changes, so
     * the list reloads after inserts, stars or soft deletes.
     */
    @Query("SELECT * FROM notifications WHERE isDeleted = 0 ORDER BY postedAt DESC")
    fun pagingSource(): PagingSource<Int, NotificationEntity>

    @Query("SELECT * FROM notifications WHERE isDeleted = 0 ORDER BY postedAt DESC")
    fun observeActiveNotifications(): Flow<List<NotificationEntity>>

    @Query("SELECT * FROM notifications WHERE isDeleted = 0 AND packageName = :packageName ORDER BY postedAt DESC")
    fun observeByPackage(packageName: String): Flow<List<NotificationEntity>>

    /**
     * Each filter switches itself off through its own sentinel: an empty query, unreadOnly or
     * starredOnly of 0, or a category or packageName of 'ALL'. For example, query 'bus' with
     * unreadOnly 1 and category 'ALL' keeps unread rows from any category whose title, text or
     * bigText contains bus. BETWEEN includes both time bounds, and at most the 500 newest rows
     * come back.
     */
    @Query(
        "SELECT * FROM notifications WHERE isDeleted = 0 AND (:query = '' OR title LIKE '%' || :query || '%' OR text LIKE '%' || :query || '%' OR bigText LIKE '%' || :query || '%') AND (:unreadOnly = 0 OR isRead = 0) AND (:starredOnly = 0 OR isStarred = 1) AND (:category = 'ALL' OR category = :category) AND (:packageName = 'ALL' OR packageName = :packageName) AND postedAt BETWEEN :startTime AND :endTime ORDER BY postedAt DESC LIMIT 500"
    )
    fun observeFiltered(
        query: String,
        unreadOnly: Int,
        starredOnly: Int,
        category: String,
        packageName: String,
        startTime: Long,
        endTime: Long
    ): Flow<List<NotificationEntity>>

    @Query("SELECT * FROM notifications WHERE isDeleted = 0 AND hasReplyAction = 1 ORDER BY receivedAt DESC")
    fun observeConversations(): Flow<List<ConversationRow>>

    /**
     * The key is threadKey if it is non-empty, else groupKey if non-empty, else notificationKey;
     * NULLIF turns '' into NULL so that COALESCE skips it. A row with threadKey '' and groupKey
     * 'g1' belongs to conversation 'g1'. Rows come back oldest first.
     */
    @Query("SELECT * FROM notifications WHERE isDeleted = 0 AND COALESCE(NULLIF(threadKey, ''), NULLIF(groupKey, ''), notificationKey) = :conversationKey ORDER BY receivedAt ASC")
    fun observeConversation(conversationKey: String): Flow<List<NotificationEntity>>

    @Query("SELECT * FROM notifications WHERE isDeleted = 0 AND id = :id LIMIT 1")
    fun observeById(id: String): Flow<NotificationEntity?>

    @Query("UPDATE notifications SET isStarred = :starred WHERE id = :id")
    suspend fun star(id: String, starred: Boolean)

    @Query("UPDATE notifications SET isDeleted = 1 WHERE id = :id")
    suspend fun softDelete(id: String)

    @Query("UPDATE notifications SET isRead = 1 WHERE id IN (:ids)")
    suspend fun markRead(ids: List<String>)

    @Query(
        "SELECT category, COUNT(*) as count FROM notifications WHERE isDeleted = 0 GROUP BY category ORDER BY count DESC"
    )
    suspend fun categoryCounts(): List<AppCountRow>

    @Query(
        "SELECT appName, COUNT(*) as count FROM notifications WHERE isDeleted = 0 GROUP BY packageName ORDER BY count DESC LIMIT :limit"
    )
    /**
     * Groups by package, so two packages that share an app name appear as separate rows.
     */
    suspend fun topApps(limit: Int): List<AppCountRow>

    /**
     * Integer division rounds receivedAt down to a multiple of one day in UTC, so 90,000,000
     * becomes 86,400,000. Days with no rows are left out rather than reported as zero.
     */
    @Query(
        "SELECT (receivedAt / 86400000) * 86400000 as dayStartMillis, COUNT(*) as count FROM notifications WHERE isDeleted = 0 AND receivedAt >= :fromMillis GROUP BY dayStartMillis ORDER BY dayStartMillis ASC"
    )
    suspend fun dailyCounts(fromMillis: Long): List<DayCountRow>

    @Query("SELECT COUNT(*) FROM notifications WHERE isDeleted = 0")
    suspend fun countTotal(): Int

    @Query("SELECT COUNT(*) FROM notifications WHERE isDeleted = 0 AND receivedAt BETWEEN :startEpochMillis AND :endEpochMillis")
    suspend fun countByRange(startEpochMillis: Long, endEpochMillis: Long): Int

    /**
     * Returns the number of rows changed; rows already soft-deleted are excluded, so they are not
     * counted again.
     */
    @Query("UPDATE notifications SET isDeleted = 1 WHERE receivedAt < :thresholdMillis AND isDeleted = 0")
    suspend fun softDeleteOlderThan(thresholdMillis: Long): Int

    @Query("SELECT DISTINCT appName FROM notifications WHERE isDeleted = 0 ORDER BY appName ASC")
    fun observeAppNames(): Flow<List<String>>

    @Query("SELECT * FROM notifications WHERE isDeleted = 0 AND packageName = :packageName AND postedAt > :sinceMillis ORDER BY postedAt DESC LIMIT :limit")
    suspend fun recentNotificationsForDuplicateCheck(packageName: String, sinceMillis: Long, limit: Int): List<NotificationEntity>

    /**
     * REPLACE removes any row with the same id and inserts the new one, so every stored field is
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(notification: NotificationEntity)

    @Update
    suspend fun update(notification: NotificationEntity)

    /**
     * IGNORE skips rows whose id already exists, so a bulk insert leaves their stored read and
     * star state as it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun upsertAll(notifications: List<NotificationEntity>)

    @Query("DELETE FROM notifications")
    suspend fun clearAll()

    @Query("DELETE FROM notifications WHERE isDemo = 1")
    suspend fun purgeDemoSeedData()

    /**
     * query uses FTS MATCH syntax rather than LIKE, so terms match whole tokens; the join on rowid
     * maps each index hit back to its stored row.
     */
    @Query("SELECT notifications.* FROM notifications JOIN notifications_fts ON notifications.rowid = notifications_fts.rowid WHERE notifications_fts MATCH :query AND notifications.isDeleted = 0 ORDER BY notifications.postedAt DESC LIMIT 500")
    fun ftsSearch(query: String): Flow<List<NotificationEntity>>

    @Query(
        "SELECT * FROM notifications WHERE isDeleted = 0 AND (:query = '' OR title LIKE '%' || :query || '%' OR text LIKE '%' || :query || '%' OR bigText LIKE '%' || :query || '%') ORDER BY postedAt DESC LIMIT 500"
    )
    fun observeSearch(query: String): Flow<List<NotificationEntity>>

    /**
     * An empty conversationKey marks every unread active row as read. Any other key marks only the
     * rows whose derived key, computed as in observeConversation, equals it.
     */
    @Query(
        "UPDATE notifications SET isRead = 1 WHERE isDeleted = 0 AND isRead = 0 AND (:conversationKey = '' OR COALESCE(NULLIF(threadKey, ''), NULLIF(groupKey, ''), notificationKey) = :conversationKey)"
    )
    suspend fun markReadByConversation(conversationKey: String)
}
