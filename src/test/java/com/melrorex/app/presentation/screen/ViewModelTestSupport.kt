package com.melrorex.app.presentation.screen

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.notification.model.CapturedNotification
import com.melrorex.app.data.local.db.MelrorexDatabase
import com.melrorex.app.di.DatabaseModule
import data.NotificationRepositoryImpl
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/**
 * The real repository on a fresh Room database, and helpers that run a view model's coroutines on
 * Robolectric's main looper (viewModelScope runs on Dispatchers.Main).
 */
class ViewModelTestSupport {
    val database: MelrorexDatabase = DatabaseModule.provideDatabase(ApplicationProvider.getApplicationContext())
    val repository = NotificationRepositoryImpl(DatabaseModule.provideNotificationDao(database))
    private val viewModels = mutableListOf<ViewModel>()
    val now = System.currentTimeMillis()

    fun <T : ViewModel> track(viewModel: T): T = viewModel.also { viewModels += it }

    /** Keeps a WhileSubscribed state flow running, as a screen collecting it would. */
    fun <T : ViewModel> subscribe(viewModel: T, state: StateFlow<*>): T =
        track(viewModel).also { it.viewModelScope.launch { state.collect {} } }

    /** Runs the main looper until state satisfies condition; Room queries finish on their own threads. */
    fun <T> await(state: StateFlow<T>, condition: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = state.value
            if (condition(value)) return value
            check(System.currentTimeMillis() < deadline) { "state never matched: $value" }
            Thread.sleep(5)
        }
    }

    fun close() {
        viewModels.forEach { it.viewModelScope.cancel() }
        database.close()
    }

    fun captured(
        id: String, packageName: String = "com.chat", appName: String = "Chat", title: String? = "Ana",
        text: String? = "hello", category: String = "Chat", capturedAt: Long = now, priority: Int = 0,
        isRead: Boolean = false, conversationKey: String? = null,
    ) = CapturedNotification(
        id, packageName, appName, title, text, null, null, null, null, null, conversationKey, null,
        category, priority, capturedAt, isRead, false, false, false, null, null, null, null, null,
    )
}
