/*
 * Mirrors the set of blocked packages from settings into a screen state as a sorted list, and
 * forwards unhide requests to settings. unhideApp only writes settings; the list changes when
 * blockedPackages emits again. onUiState can overwrite the state directly, but the next emission
 * replaces hiddenApps again.
 */
package com.melrorex.app.presentation.screen.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingsPreferences
import app.settings.ui.HiddenAppsUiState
import javax.inject.Inject

@HiltViewModel
class HiddenAppsViewModel @Inject constructor(
    val settings: SettingsPreferences
) : ViewModel() {

    val _uiState = MutableStateFlow(HiddenAppsUiState(emptyList()))
    val uiState: StateFlow<HiddenAppsUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime. Each emission is sorted and copied into the
            // state, keeping its other fields.
            settings.blockedPackages.collect { packages ->
                _uiState.update { it.copy(hiddenApps = packages.sorted()) }
            }
        }
    }

    fun unhideApp(packageName: String) {
        viewModelScope.launch {
            settings.removePackage(packageName)
        }
    }

    /** Replaces the whole state; HiddenAppsCollector delivers it here. */
    fun onUiState(state: HiddenAppsUiState) {
        _uiState.value = state
    }
}
