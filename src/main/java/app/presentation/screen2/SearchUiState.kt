package app.presentation.screen2

/**
 * results is typed Any, so consumers must check each item's type.
 */
data class SearchUiState(
    val query: String,
    val unreadOnly: Boolean,
    val starredOnly: Boolean,
    val selectedCategories: Set<String>,
    val selectedApps: Set<String>,
    val apps: List<String>,
    val recentQueries: List<String>,
    val results: List<Any>
)
