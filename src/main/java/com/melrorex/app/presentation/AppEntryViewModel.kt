package com.melrorex.app.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.entry.AppEntryUiState
import app.security.PinManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import manager.NotificationAccessManager
import repository.NotificationRepository
import settings.SettingsPreferences

/**
 * The gates in front of the main screen: onboarding, notification access and the app lock. The
 * start route is the first gate not passed yet (NavigateOnboardingLambda); isLoading holds it back
 * until the stored settings have been read.
 */
@HiltViewModel
class AppEntryViewModel @Inject constructor(
    private val settingsPreferences: SettingsPreferences,
    private val notificationAccessManager: NotificationAccessManager,
    // Handed in by the view-model component; no gate reads the notifications.
    notificationRepository: NotificationRepository,
    private val appLockManager: PinManager,
) : ViewModel() {

    private val _uiState = MutableStateFlow(AppEntryUiState(true, false, false, false))
    val uiState: StateFlow<AppEntryUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // The lock is required while it is on, a PIN is set and this process has not been
            // unlocked; an unlock or a stored change re-emits.
            combine(
                settingsPreferences.onboardingCompleted,
                settingsPreferences.appLockEnabled,
                settingsPreferences.pinHash,
                appLockManager.unlockState,
            ) { onboarded, lockEnabled, pinHash, unlocked ->
                AppEntryUiState(
                    false,
                    onboarded,
                    notificationAccessManager.isNotificationAccessGranted(),
                    lockEnabled && !pinHash.isNullOrBlank() && !unlocked,
                )
            }.collect { _uiState.value = it }
        }
    }

    /**
     * Asks the system again whether notification access is granted (the user may come back from
     * its settings screen) and records the answer; the unlock flag is kept.
     */
    fun verifyNotificationAccess(): Boolean {
        val granted = notificationAccessManager.isNotificationAccessGranted()
        _uiState.update { AppEntryUiState.`copy$default`(it, granted, 8) }
        return granted
    }

    /** Opens the system screen where notification access is granted. */
    fun openNotificationAccessSettings() = notificationAccessManager.openNotificationAccessSettings()

    /** Stores that onboarding is done; the state follows from the stored flag. */
    fun completeOnboarding() {
        viewModelScope.launch { settingsPreferences.setOnboardingCompleted(true) }
    }
}
