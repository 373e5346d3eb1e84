package com.melrorex.app.presentation.screen.controls

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.notification.model.CapturedNotification
import com.melrorex.app.data.local.db.MelrorexDatabase
import com.melrorex.app.di.DatabaseModule
import data.NotificationRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.SettingsPreferences
import testing.MainDispatcherRule
import testing.awaitValue

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppControlsViewModelTest {
    @get:Rule
    val main = MainDispatcherRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val settings = SettingsPreferences(context)
    private val database: MelrorexDatabase = DatabaseModule.provideDatabase(context)
    private val repository = NotificationRepositoryImpl(DatabaseModule.provideNotificationDao(database))

    private fun captured(id: String, channelId: String?) = CapturedNotification(
        id, "com.chat", "Chat", "Ana", "hello", null, null, null, channelId, null, null, null, "Chat", 0,
        System.currentTimeMillis(), false, false, false, false, null, null, null, null, "key-$id",
    )

    @Before
    fun store() = runBlocking<Unit> {
        settings.dataStore.edit { it.clear() }
        repository.insert(captured("1", "order_updates"))
        repository.insert(captured("2", "order_updates"))
        repository.insert(captured("3", null))
    }

    @After
    fun close() = database.close()

    @Test
    fun capturedAppIsListedWithItsChannelsAndCanBeBlocked() {
        val viewModel = AppControlsViewModel(context, settings, repository)
        val loaded = awaitValue(viewModel.uiState) { state -> !state.isLoading && state.items.any { it.packageName == "com.chat" } }
        val chat = loaded.items.single { it.packageName == "com.chat" }
        assertEquals(true, chat.enabled)
        assertEquals("Capturing notifications", chat.model.status)
        assertEquals(
            listOf("Order updates" to "2 captured from channel id: order_updates",
                "General notifications" to "1 captured on the general notification path"),
            chat.model.channels.map { it.displayName to it.description },
        )

        viewModel.toggleApp("com.chat", chat.enabled)

        val blocked = awaitValue(viewModel.uiState) { state -> state.items.any { it.packageName == "com.chat" && !it.enabled } }
        assertEquals("Blocked - notifications ignored", blocked.items.single { it.packageName == "com.chat" }.model.status)
        assertEquals(setOf("com.chat"), runBlocking { settings.blockedPackages.first() })
    }
}
