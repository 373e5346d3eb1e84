/*
 * Keeps each search-screen filter input in its own state flow and turns them into one live result
 * list. Setters write single flows. filterState merges them into one filter value. results re-runs
 * the repository search for each new filter. uiState joins the filter, known app names, recent
 * queries and results into a StateFlow that runs only while collected, plus 5 seconds.
 * recentQueries changes only through setQuery.
 */
package com.melrorex.app.presentation.screen.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import data.NotificationRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import repository.NotificationRepository
import app.presentation.screen2.SearchUiState
import app.presentation.screen2.SelectDateRangeAction
import androidx.compose.runtime.mutableStateOf
import app.notification.model.NotificationFilter as SearchFilters

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository
) : ViewModel() {

    private val query = MutableStateFlow("")
    private val unreadOnly = MutableStateFlow(false)
    private val starredOnly = MutableStateFlow(false)
    /**
     * Written both by setSelectedCategory, which replaces the whole set, and by toggleCategory,
     * which adds or removes one entry, so whichever runs last decides the set.
     */
    private val selectedCategories = MutableStateFlow<Set<String>>(emptySet())
    private val selectedApps = MutableStateFlow<Set<String>>(emptySet())
    private val recentQueries = MutableStateFlow<List<String>>(emptyList())
    private val startTime = MutableStateFlow<Long?>(null)
    private val endTime = MutableStateFlow<Long?>(null)

    fun setQuery(value: String) {
        query.value = value
        // Blank input still becomes the live query but is not recorded. History entries are
        // trimmed while the live query is not. For example, setQuery(" Mail ") stores " Mail " as
        // the query, removes a stored "mail", and appends "Mail" at the end.
        if (value.isNotBlank()) {
            // Drop earlier case-insensitive duplicates, append the trimmed query and keep the 10 newest entries
            recentQueries.update { (it.filterNot { item -> item.equals(value.trim(), true) } + listOf(value.trim())).takeLast(10) }
        }
    }

    /** The search screen's chosen date chip ("Custom" for a picked day), or null for any date. */
    val timeLabel = mutableStateOf<String?>(null)

    /** The search screen's date chips: "Today", "Yesterday", "This Week", "This Month", or null for any date. */
    fun setTimeFilter(label: String?) =
        SelectDateRangeAction(label.orEmpty(), label == null, this, mutableStateOf(false), timeLabel).invoke()

    /** The day picked in the search screen's calendar: the range is that whole day. */
    fun setCustomDate(dayMillis: Long) = setDateRange(dayMillis, dayMillis + 86_400_000L)

    /** The search screen's category chips pick one category at a time, or none. */
    fun setSelectedCategory(category: String?) {
        // setOfNotNull(null) yields an empty set, which clears the category filter. Any other
        // value drops categories added by toggleCategory.
        selectedCategories.value = setOfNotNull(category)
    }

    fun toggleUnreadOnly() = unreadOnly.update { !it }
    fun toggleStarredOnly() = starredOnly.update { !it }
    /**
     * setCustomDate calls this with end = start + 86,400,000 ms (24 hours). For example, a day
     * starting at 0 gives the range 0 to 86,400,000.
     */
    fun setDateRange(start: Long?, end: Long?) {
        startTime.value = start
        endTime.value = end
    }
    
    /**
     * Toggles membership, so two calls with the same package name restore the original set.
     */
    fun toggleApp(packageName: String) = selectedApps.update {
        if (it.contains(packageName)) it - packageName else it + packageName
    }

    fun toggleCategory(category: String) = selectedCategories.update {
        if (it.contains(category)) it - category else it + category
    }

    /**
     * The typed combine overloads take at most five flows, so apps and the two time bounds are
     * first packed into a Triple by an inner combine. No filter is produced until every input has
     * emitted once.
     */
    private val filterState = combine(query, unreadOnly, starredOnly, selectedCategories, 
        combine(selectedApps, startTime, endTime) { apps, start, end -> Triple(apps, start, end) }
    ) { q, unread, starred, categories, filters ->
        val (apps, start, end) = filters
        SearchFilters(
            query = q,
            unreadOnly = unread,
            starredOnly = starred,
            categories = categories,
            packages = apps,
            startTimeMillis = start,
            endTimeMillis = end
        )
    }

    /**
     * flatMapLatest cancels collection of the previous search flow when a new filter arrives, so
     * results always belong to the newest filter.
     */
    private val results = filterState.flatMapLatest { filters ->
        notificationRepository.search(filters)
    }

    /**
     * The app list comes from the repository's dao, reached through a cast to
     * NotificationRepositoryImpl. The time bounds and timeLabel do not appear in the state and
     * show up only through results. The initial value is shown until all four flows have emitted.
     */
    val uiState = combine(filterState, (notificationRepository as NotificationRepositoryImpl).dao.observeAppNames(), recentQueries, results) { filters, apps, recents, notifications ->
        SearchUiState(
            query = filters.query,
            unreadOnly = filters.unreadOnly,
            starredOnly = filters.starredOnly,
            selectedCategories = filters.categories,
            selectedApps = filters.packages,
            recentQueries = recents,
            apps = apps,
            results = notifications
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = SearchUiState("", false, false, emptySet(), emptySet(), emptyList(), emptyList(), emptyList())
    )
}
