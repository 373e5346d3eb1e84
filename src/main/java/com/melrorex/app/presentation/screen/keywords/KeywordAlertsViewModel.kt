/*
 * Exposes the keyword-alert list and the text being typed as one state, and writes alert changes
 * through the DAO or an add-keyword job. Edits to either the DAO list or the typed text rebuild
 * the state, with activeCount counting enabled alerts.
 */
package com.melrorex.app.presentation.screen.keywords

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorex.app.data.local.dao.KeywordAlertDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.keyword.alerts.AddKeywordAlertCoroutine
import app.keyword.alerts.KeywordAlertsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class KeywordAlertsViewModel @Inject constructor(
    val keywordAlertDao: KeywordAlertDao,
) : ViewModel() {
    val _newKeyword = MutableStateFlow("")
    /**
     * WhileSubscribed(5_000) keeps the DAO query running for five seconds after the last collector
     * leaves; until the first emission the state shows an empty list.
     */
    val uiState: StateFlow<KeywordAlertsUiState> = combine(
        keywordAlertDao.observeAll(),
        _newKeyword,
    ) { alerts, newKeyword ->
        KeywordAlertsUiState(keywords = alerts, newKeyword = newKeyword, activeCount = alerts.count { it.enabled })
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = KeywordAlertsUiState(keywords = emptyList(), newKeyword = "", activeCount = 0),
        )

    fun setNewKeyword(value: String) {
        _newKeyword.value = value
    }

    fun addKeyword() {
        // Trims first, so "  rent " is added as "rent", and an all-space entry returns without
        // launching anything.
        val value = _newKeyword.value.trim()
        if (value.isBlank()) return
        viewModelScope.launch { AddKeywordAlertCoroutine(this@KeywordAlertsViewModel, value)(this) }
    }

    fun toggleKeyword(id: Long, enabled: Boolean) {
        viewModelScope.launch { keywordAlertDao.setEnabled(id, enabled) }
    }

    fun deleteKeyword(id: Long) {
        viewModelScope.launch { keywordAlertDao.deleteById(id) }
    }
}
