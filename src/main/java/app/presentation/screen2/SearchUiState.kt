package app.presentation.screen2

import app.notification.model.CapturedNotification

/**
 * results are the notifications that match the filters, newest first.
 */
data class SearchUiState(
    val query: String,
    val unreadOnly: Boolean,
    val starredOnly: Boolean,
    val selectedCategories: Set<String>,
    val selectedApps: Set<String>,
    val apps: List<String>,
    val recentQueries: List<String>,
    val results: List<CapturedNotification>
)

/** The one chosen category, when exactly one is chosen (the search screen's category chips pick one at a time). */
val SearchUiState.selectedCategory: String? get() = selectedCategories.singleOrNull()
