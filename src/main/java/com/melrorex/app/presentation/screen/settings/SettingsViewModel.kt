/*
 * Shows app settings and writes changes back to settings preferences. Two child coroutines started
 * in init copy seven preference flows into one state. Setters only launch writes, so the screen
 * changes when the matching flow emits. onUiState replaces the whole state, but later emissions
 * copy their own fields over it again.
 */
package com.melrorex.app.presentation.screen.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingsPreferences
import app.settings.ui.SettingsUiState
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val settings: SettingsPreferences
) : ViewModel() {

    /**
     * Placeholder values shown until the preference flows emit.
     */
    val _uiState = MutableStateFlow(SettingsUiState("system", true, false, false, false, false, 30, 0))
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Fields are split between two combines because each updates only its own fields
            // through copy. The two never overwrite each other's values.
            launch {
                combine(settings.themeMode, settings.digestEnabled, settings.incognitoMode) { theme: String, digest: Boolean, incognito: Boolean ->
                    Triple(theme, digest, incognito)
                }.collect { (theme, digest, incognito) ->
                    _uiState.update { it.copy(themeMode = theme, digest = digest, incognito = incognito) }
                }
            }

            launch {
                // Here the state is updated inside the combine transform itself, and the empty
                // collect only keeps the flow running.
                combine(settings.appLockEnabled, settings.autoDeleteDays, settings.dynamicTheme, settings.keywordAlertsEnabled) { appLock, autoDelete, dynamicTheme, keywordAlerts ->
                    _uiState.update { it.copy(appLock = appLock, autoDeleteDays = autoDelete, dynamicTheme = dynamicTheme, keywordAlerts = keywordAlerts) }
                }.collect {}
            }
        }
    }

    /**
     * Each setter returns the launched Job. The state changes only once the preference flow
     * reflects the write.
     */
    fun setAppLock(enabled: Boolean) = viewModelScope.launch {
        settings.setAppLock(enabled)
    }

    fun setAutoDeleteDays(days: Int) = viewModelScope.launch {
        settings.setAutoDeleteDays(days)
    }

    fun setDigest(enabled: Boolean) = viewModelScope.launch {
        settings.setDigest(enabled)
    }

    fun setIncognito(enabled: Boolean) = viewModelScope.launch {
        settings.setIncognito(enabled)
    }

    fun setThemeMode(mode: String) = viewModelScope.launch {
        settings.setTheme(mode)
    }

    fun setDynamicTheme(enabled: Boolean) = viewModelScope.launch {
        settings.setDynamicTheme(enabled)
    }

    fun setKeywordAlerts(enabled: Boolean) = viewModelScope.launch {
        settings.setKeywordAlerts(enabled)
    }

    /** Replaces the whole state; SettingsStateCollector and UiStateCollector deliver it here. */
    fun onUiState(state: SettingsUiState) {
        // A later emission from either combine copies its fields over this state.
        _uiState.value = state
    }
}
