package repository

import app.notification.model.CapturedNotification
import app.notification.model.NotificationFilter
import kotlinx.coroutines.flow.Flow

/**
 * The app's notification history. Lists hold the live (not soft-deleted) captures, newest first.
 */
interface NotificationRepository {
    fun getAllNotifications(): Flow<List<CapturedNotification>>
    fun observeNotifications(): Flow<List<CapturedNotification>>
    fun observeAll(): Flow<List<CapturedNotification>>
    fun search(filters: NotificationFilter): Flow<List<CapturedNotification>>

    suspend fun insert(notification: CapturedNotification)
    suspend fun setStarred(id: String, starred: Boolean)
    suspend fun softDelete(id: String)
    suspend fun markRead(ids: List<String>)
    suspend fun getRecentByPackage(packageName: String, sinceMillis: Long, limit: Int): List<CapturedNotification>

    /** Captures stored since local midnight; getCount is its other name. */
    suspend fun todayCount(): Int
    suspend fun getCount(): Int
}
