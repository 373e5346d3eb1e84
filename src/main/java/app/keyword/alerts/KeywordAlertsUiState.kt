/*
 * Immutable state for the keyword alerts screen: alerts, input text, enabled count.
 */
package app.keyword.alerts

import com.melrorex.app.data.local.entity.KeywordAlertEntity

data class KeywordAlertsUiState(val keywords: List<KeywordAlertEntity>, val newKeyword: String, val activeCount: Int)
