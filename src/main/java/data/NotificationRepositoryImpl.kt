package data

import app.notification.mapper.toEntity
import app.notification.mapper.toNotificationModel
import app.notification.model.CapturedNotification
import app.notification.model.NotificationFilter
import com.melrorex.app.data.local.dao.NotificationDao
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import repository.NotificationRepository

/**
 * The repository on Room. Several screens use the DAO directly through dao (or dataSource).
 */
class NotificationRepositoryImpl(val dao: NotificationDao) : NotificationRepository {
    val dataSource: NotificationDao get() = dao

    private fun active(): Flow<List<CapturedNotification>> =
        dao.observeActiveNotifications().map { rows -> rows.map { it.toNotificationModel() } }

    override fun getAllNotifications() = active()
    override fun observeNotifications() = active()
    override fun observeAll() = active()
    fun observeConversations() = active()
    fun notificationFilterPref() = active()

    /**
     * Text, flags and time go to SQL; the category and app sets are matched here, an app by its
     * package or its name.
     */
    override fun search(filters: NotificationFilter): Flow<List<CapturedNotification>> =
        dao.observeFiltered(
            filters.query.trim(), if (filters.unreadOnly) 1 else 0, if (filters.starredOnly) 1 else 0,
            "", "", filters.startTimeMillis ?: 0L, filters.endTimeMillis ?: 0L,
        ).map { rows ->
            rows.map { it.toNotificationModel() }.filter { n ->
                (filters.categories.isEmpty() || n.category in filters.categories) &&
                    (filters.packages.isEmpty() || n.packageName in filters.packages || n.appName in filters.packages)
            }
        }

    override suspend fun insert(notification: CapturedNotification) = dao.upsert(notification.toEntity())
    override suspend fun setStarred(id: String, starred: Boolean) = dao.star(id, starred)
    override suspend fun softDelete(id: String) = dao.softDelete(id)
    override suspend fun markRead(ids: List<String>) = dao.markRead(ids)

    override suspend fun getRecentByPackage(packageName: String, sinceMillis: Long, limit: Int) =
        dao.recentNotificationsForDuplicateCheck(packageName, sinceMillis, limit).map { it.toNotificationModel() }

    override suspend fun todayCount(): Int {
        val today = LocalDate.now()
        val zone = ZoneId.systemDefault()
        return dao.countByRange(
            today.atStartOfDay(zone).toInstant().toEpochMilli(),
            today.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli(),
        )
    }

    override suspend fun getCount(): Int = todayCount()

    // The statistics as StatisticsLoader reads them.
    suspend fun loadActiveCount(): Int = active().first().count { !it.isRead }

    /** The [limit] categories with the most live captures, with their counts. */
    suspend fun loadTopCategories(limit: Int): List<Pair<String, Int>> =
        dao.categoryCounts().take(limit).map { it.appName to it.count }

    /** The counts of the last [days] days (today included), by UTC day as the DAO groups them. */
    suspend fun loadDailyCounts(days: Int) = dao.dailyCounts((System.currentTimeMillis() / DAY_MILLIS - (days - 1)) * DAY_MILLIS)

    /** The apps with the most live captures, with their counts. */
    suspend fun loadAppsList(): List<Pair<String, Int>> = dao.topApps(TOP_APPS).map { it.appName to it.count }

    /** A restore: every stored capture is replaced by the given ones. */
    suspend fun replaceAll(notifications: List<CapturedNotification>) {
        dao.clearAll()
        dao.upsertAll(notifications.map { it.toEntity() })
    }

    private companion object {
        const val DAY_MILLIS = 86_400_000L
        const val TOP_APPS = 5
    }
}
