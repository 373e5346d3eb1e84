package com.melrorex.app.presentation.screen.applock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.applock.AppLockUiState
import app.applock.ClearPinJob
import app.applock.ObserveLockSettingsJob
import app.applock.SetLockEnabledJob
import app.applock.SetPinJob
import app.security.PinManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import settings.SettingsPreferences

/**
 * The app lock screen: the lock switch, setting or removing the PIN, and unlocking with it. The
 * jobs in app.applock do the work and report in [_uiState].
 */
@HiltViewModel
class AppLockViewModel @Inject constructor(
    val settingsPreferences: SettingsPreferences,
    val appLockManager: PinManager,
) : ViewModel() {

    val _uiState = MutableStateFlow(AppLockUiState(enabled = false, hasPin = false, status = ""))
    val uiState: StateFlow<AppLockUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch { ObserveLockSettingsJob(this@AppLockViewModel).run() }
    }

    fun setLockEnabled(enabled: Boolean) {
        viewModelScope.launch { SetLockEnabledJob(this@AppLockViewModel, enabled).run() }
    }

    /** Saves [pin] as the new PIN; one of fewer than 4 characters is refused in the status. */
    fun setPin(pin: String) {
        viewModelScope.launch { SetPinJob(pin, this@AppLockViewModel).run() }
    }

    fun clearPin() {
        viewModelScope.launch { ClearPinJob(this@AppLockViewModel).run() }
    }

    /** Checks [pin] against the stored PIN; a match unlocks the app. [onResult] gets the answer. */
    fun unlock(pin: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch { onResult(appLockManager.verifyPin(pin)) }
    }
}
