/*
 * Checks the Hilt-injected MelrorexApplication under Robolectric. Its worker factory builds
 * workers with their dependencies, and startup schedules each of four unique works once, even if
 * onCreate runs again. Every screen view model can be created by the activity's Hilt factory. A
 * process stop locks the app lock manager again.
 */
package com.melrorex.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.melrorex.app.worker.FtsRebuildWorker
import com.melrorex.app.presentation.AppEntryViewModel
import com.melrorex.app.presentation.screen.applock.AppLockViewModel
import com.melrorex.app.presentation.screen.chat.ChatViewModel
import com.melrorex.app.presentation.screen.controls.AppControlsViewModel
import com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel
import com.melrorex.app.presentation.screen.conversations.ConversationsViewModel
import com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel
import com.melrorex.app.presentation.screen.export.ExportViewModel
import com.melrorex.app.presentation.screen.home.HomeViewModel
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel
import com.melrorex.app.presentation.screen.premium.PremiumViewModel
import com.melrorex.app.presentation.screen.search.SearchViewModel
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel
import com.melrorex.app.presentation.screen.settings.SettingsViewModel
import com.melrorex.app.presentation.screen.statistics.StatisticsViewModel
import com.melrorex.app.presentation.screen.timeline.TimelineViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MelrorexApplicationTest {
    private val app: MelrorexApplication = ApplicationProvider.getApplicationContext()

    /**
     * For each unique work name, counts the entries that are not finished. A count of 1 means the
     * work is scheduled once and is still pending or running.
     */
    private fun uniqueWorks() = listOf("cleanup_work", "backup_work", "digest_work", "fts_work").map { name ->
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()
            .filter { !it.state.isFinished }.size
    }

    @Test
    fun startInjectsTheApplicationAndSchedulesEachWorkOnce() {
        // The injected HiltWorkerFactory builds a worker with its dependencies from the graph.
        val worker = TestListenableWorkerBuilder<FtsRebuildWorker>(app).setWorkerFactory(app.workerFactory).build()
        assertTrue(worker is FtsRebuildWorker)
        // The application starts out locked.
        assertFalse(app.appLockManager.isUnlocked.value)
        assertEquals(listOf(1, 1, 1, 1), uniqueWorks())
        // Running onCreate a second time must not add work: the unique names keep each unfinished
        // count at 1.
        app.onCreate()
        assertEquals(listOf(1, 1, 1, 1), uniqueWorks())
    }

    @Test
    fun eachViewModelComesFromTheActivitysHiltFactory() {
        // The two detail view models read their navigation argument; the activity's own arguments
        // (its intent extras) stand in for the route's here.
        val intent = android.content.Intent(app, MainActivity::class.java)
            .putExtra("conversationKey", "com.chat:Ana").putExtra("notificationId", "n1")
        ActivityScenario.launch<MainActivity>(intent).onActivity { activity ->
            val provider = ViewModelProvider(activity)
            listOf(
                AppControlsViewModel::class.java, AppEntryViewModel::class.java, AppLockViewModel::class.java,
                ChatViewModel::class.java, ConversationDetailViewModel::class.java, ConversationsViewModel::class.java,
                ExportViewModel::class.java, HiddenAppsViewModel::class.java, HomeViewModel::class.java,
                KeywordAlertsViewModel::class.java, NotificationDetailViewModel::class.java, PremiumViewModel::class.java,
                SearchViewModel::class.java, SettingsViewModel::class.java, StatisticsViewModel::class.java,
                TimelineViewModel::class.java,
            ).forEach { type -> assertTrue(type.isInstance(provider[type as Class<ViewModel>])) }
        }
    }

    @Test
    fun aProcessStopLocksTheAppAgain() {
        // Starts unlocked, so that the stop has something to undo.
        app.appLockManager.isUnlocked.value = true
        // The process lifecycle is cast to LifecycleRegistry so the test can send it events.
        // ON_START comes first so that ON_STOP moves from a started state.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertFalse(app.appLockManager.isUnlocked.value)
    }
}
