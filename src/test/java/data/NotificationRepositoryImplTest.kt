/*
 * Tests the Room repository and its DAOs on a database built straight from DatabaseModule, under a
 * plain Application so no Hilt graph is involved. Each test inserts captures made by captured,
 * calls repository or dao methods, and compares ids or counts read from the first emission of the
 * matching flows. The database is closed after each test.
 */
package data

import androidx.test.core.app.ApplicationProvider
import app.notification.model.CapturedNotification
import app.notification.model.NotificationFilter
import com.melrorex.app.data.local.db.MelrorexDatabase
import com.melrorex.app.data.local.entity.KeywordAlertEntity
import com.melrorex.app.di.DatabaseModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain Application in Config keeps the app's own application class, and any startup work it
 * does, out of these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationRepositoryImplTest {
    /**
     * Built with the module's own provider, so the tests run on the same schema and setup the app
     * uses.
     */
    private val database: MelrorexDatabase = DatabaseModule.provideDatabase(ApplicationProvider.getApplicationContext())
    private val dao = DatabaseModule.provideNotificationDao(database)
    private val repository = NotificationRepositoryImpl(dao)
    private val now = System.currentTimeMillis()

    /**
     * Closed after each test so its connection is not carried into the next one.
     */
    @After
    fun close() = database.close()

    /**
     * The app name is the last package segment with its first letter raised, so com.bank gives
     * Bank; contentUrl and key are derived from id, so each row differs in them.
     */
    private fun captured(
        id: String, packageName: String = "com.chat", title: String? = "Ana", text: String? = "hello",
        category: String = "Chat", capturedAt: Long = now, conversationKey: String? = null,
    ) = CapturedNotification(
        id, packageName, packageName.substringAfterLast('.').replaceFirstChar { it.uppercase() }, title, text,
        null, null, null, "messages", null, conversationKey, null, category, 0, capturedAt,
        false, false, false, false, null, null, null, "https://example.org/$id", "key-$id",
    )

    private fun ids(list: List<CapturedNotification>) = list.map { it.id }

    @Test
    fun storedCaptureIsObservedWithAllItsFields() = runBlocking {
        val capture = captured("1")
        repository.insert(capture)
        // Data-class equality checks that every field comes back as stored.
        assertEquals(listOf(capture), repository.getAllNotifications().first())
        assertEquals(1, repository.todayCount())
        // Asks for com.chat rows captured after now - 1000, returning at most 40.
        assertEquals(capture, repository.getRecentByPackage("com.chat", now - 1_000, 40).single())
    }

    @Test
    fun starSoftDeleteAndMarkRead() = runBlocking {
        repository.insert(captured("1"))
        repository.insert(captured("2", capturedAt = now - 1))
        repository.setStarred("1", true)
        repository.markRead(listOf("1", "2"))
        repository.softDelete("2")
        val live = repository.observeAll().first()
        assertEquals(listOf("1"), ids(live))
        assertTrue(live.single().isStarred && live.single().isRead)
        // 0 because the only live row is read; the soft-deleted unread row 2 is not counted.
        assertEquals(0, repository.loadActiveCount())
    }

    @Test
    fun searchAppliesTextFlagsSetsAndTime() = runBlocking {
        repository.insert(captured("1", text = "Your code is 123"))
        repository.insert(captured("2", packageName = "com.bank", category = "Finance", text = "Paid", capturedAt = now - 1))
        repository.insert(captured("3", packageName = "com.shop", category = "Shopping", text = "Order shipped", capturedAt = now - 86_400_000))
        repository.setStarred("2", true)
        fun filter(query: String = "", starred: Boolean = false, categories: Set<String> = emptySet(), packages: Set<String> = emptySet(), start: Long? = null) =
            NotificationFilter(query, categories, packages, false, starred, start, null)
        suspend fun search(f: NotificationFilter) = ids(repository.search(f).first())
        // Text matching ignores case: the query CODE finds code.
        assertEquals(listOf("1"), search(filter("CODE")))
        assertEquals(listOf("2"), search(filter(starred = true)))
        // A category set matches any of its members, and results come newest first.
        assertEquals(listOf("2", "3"), search(filter(categories = setOf("Finance", "Shopping"))))
        // The set holds Shop, the app name of com.shop, and matches row 3.
        assertEquals(listOf("3"), search(filter(packages = setOf("Shop"))))
        // Starting a minute ago leaves out row 3, captured a day earlier.
        assertEquals(listOf("1", "2"), search(filter(start = now - 60_000)))
    }

    @Test
    fun ftsSearchFindsRowsAfterTheIndexIsRebuilt() = runBlocking {
        repository.insert(captured("1", text = "parcel delivered today"))
        // The FTS rebuild command refills the index from the notifications table; deliver* is a
        // prefix query that matches delivered.
        database.openHelper.writableDatabase.execSQL("INSERT INTO notifications_fts(notifications_fts) VALUES('rebuild')")
        assertEquals(listOf("1"), dao.ftsSearch("deliver*").first().map { it.id })
        assertTrue(dao.ftsSearch("invoice").first().isEmpty())
    }

    @Test
    fun conversationsGroupByKeyWithUnreadCounts() = runBlocking {
        repository.insert(captured("1", title = "Ana", capturedAt = now - 2))
        repository.insert(captured("2", title = "Ana", text = "latest", capturedAt = now - 1))
        repository.insert(captured("3", title = "Bo", conversationKey = "thread-7"))
        val rows = dao.observeConversations().first()
        // Rows without a conversationKey are grouped as package:title, so 1 and 2 fall under
        // com.chat:Ana; thread-7 comes first because its row is newest.
        assertEquals(listOf("thread-7", "com.chat:Ana"), rows.map { it.conversationKey })
        // The group's latest message comes from row 2, and both of its rows are unread.
        assertEquals("latest" to 2, rows[1].latestMessage to rows[1].unreadCount)
        dao.markReadByConversation("com.chat:Ana")
        // Marking com.chat:Ana read leaves only thread-7's single unread row.
        assertEquals(listOf(1, 0), dao.observeConversations().first().map { it.unreadCount })
        // A conversation's messages come back oldest first.
        assertEquals(listOf("1", "2"), dao.observeConversation("com.chat:Ana").first().map { it.id })
    }

    @Test
    fun statisticsCountUnreadTopAppsCategoriesAndDays() = runBlocking {
        repository.insert(captured("1"))
        repository.insert(captured("2"))
        repository.insert(captured("3", packageName = "com.bank", category = "Finance", capturedAt = now - 86_400_000))
        repository.markRead(listOf("2"))
        // Rows 1 and 3 stay unread after row 2 is marked read.
        assertEquals(2, repository.loadActiveCount())
        assertEquals(listOf("Chat" to 2, "Bank" to 1), repository.loadAppsList())
        assertEquals(listOf("Chat" to 2), repository.loadTopCategories(1))
        // One row yesterday and two today, listed with the oldest day first.
        assertEquals(listOf(1, 2), repository.loadDailyCounts(7).map { it.count })
        assertEquals(2, repository.getCount())
    }

    @Test
    fun softDeleteOlderThanHidesOnlyOldRows() = runBlocking {
        repository.insert(captured("old", capturedAt = now - 40 * 86_400_000L))
        repository.insert(captured("new"))
        // Returns the number of rows hidden: only the 40-day-old row lies before the 30-day
        // cutoff.
        assertEquals(1, dao.softDeleteOlderThan(now - 30 * 86_400_000L))
        assertEquals(listOf("new"), ids(repository.observeNotifications().first()))
    }

    @Test
    fun replaceAllSwapsTheWholeHistory() = runBlocking {
        repository.insert(captured("1"))
        repository.replaceAll(listOf(captured("2"), captured("3", capturedAt = now - 1)))
        // Row 1 is gone, and the new rows come back newest first.
        assertEquals(listOf("2", "3"), ids(repository.getAllNotifications().first()))
    }

    @Test
    fun keywordAlertsKeepTheirEnabledFlag() = runBlocking {
        val alerts = DatabaseModule.provideKeywordAlertDao(database)
        // Inserted without a flag, otp counts as active, while sale starts disabled.
        alerts.insert(KeywordAlertEntity(keyword = "otp"))
        alerts.insert(KeywordAlertEntity(keyword = "sale", enabled = false))
        assertEquals(listOf("otp"), alerts.getActiveKeywords().map { it.keyword })
        val sale = alerts.observeAll().first().first { it.keyword == "sale" }
        // Enabling sale and deleting otp by id leaves sale as the only active keyword.
        alerts.setEnabled(sale.id, true)
        alerts.delete(alerts.getActiveKeywords().first { it.keyword == "otp" }.id)
        assertEquals(listOf("sale"), alerts.observeActiveKeywords().first().map { it.keyword })
    }
}
