/*
 * Holds search text, unread and starred toggles, chosen categories and apps, and an optional time
 * window.
 */
package app.presentation.screen2

data class SearchFilterState(
    val query: String,
    val unreadOnly: Boolean,
    val starredOnly: Boolean,
    val selectedCategories: Set<String>,
    val selectedApps: Set<String>,
    val startTime: Long?,
    val endTime: Long?
)
