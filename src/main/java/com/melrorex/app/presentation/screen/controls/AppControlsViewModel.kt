package com.melrorex.app.presentation.screen.controls

import android.content.Context
import android.content.pm.ResolveInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.controls.ui.AppControlsUiState
import app.controls.ui.LoadAppControlsAction
import app.controls.ui.SetAppEnabledAction
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.NotificationRepository
import settings.SettingsPreferences

/**
 * Capture controls: every installed or captured app with its channels, and whether its
 * notifications are captured. LoadAppControlsAction keeps [_uiState] in step with the blocked
 * apps, the blocked channels and the captures.
 */
@HiltViewModel
class AppControlsViewModel @Inject constructor(
    @ApplicationContext val appContext: Context,
    val settingsPreferences: SettingsPreferences,
    val notificationRepository: NotificationRepository,
) : ViewModel() {

    val _uiState = MutableStateFlow(AppControlsUiState(items = emptyList(), isLoading = true))
    val uiState: StateFlow<AppControlsUiState> = _uiState.asStateFlow()

    /** The running LoadAppControlsAction; a refresh replaces it. */
    private var loading: Job? = null

    init {
        refresh()
    }

    /** Reads the installed apps again (the header's Refresh) and keeps the list in step from there. */
    fun refresh() {
        loading?.cancel()
        loading = viewModelScope.launch { with(LoadAppControlsAction(this@AppControlsViewModel)) { invoke() } }
    }

    /** Flips capture for [packageName]; [enabled] is whether it is captured now. */
    fun toggleApp(packageName: String, enabled: Boolean) {
        viewModelScope.launch { with(SetAppEnabledAction(this@AppControlsViewModel, packageName, enabled)) { invoke() } }
    }

    /**
     * A channel id as a person reads it: "order_updates" becomes "Order updates"; no id is the
     * app's general notifications.
     */
    fun formatChannelLabel(channelId: String?): String {
        val id = channelId?.trim().orEmpty()
        if (id.isEmpty()) return "General notifications"
        return id.replace('_', ' ').replace('-', ' ').split(' ').filter { it.isNotEmpty() }
            .joinToString(" ").replaceFirstChar { it.titlecase() }
    }

    companion object {
        /** A label for an app whose own label cannot be read: "com.example.mail" gives "Mail". */
        fun mapName(packageName: String): String =
            packageName.substringAfterLast('.').replaceFirstChar { it.titlecase() }

        /** The package of a launcher entry. */
        fun mapResolveInfo(info: ResolveInfo): String = info.activityInfo.packageName
    }
}
