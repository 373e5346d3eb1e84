/*
 * Builds the home screen's state by merging stored notifications, the hidden-app set, the selected
 * tab and an optional priority filter, then turning the result into per-app cards under
 * relative-date headings. The init block is the only writer of _uiState: whenever any of the four
 * flows emits, the whole pipeline reruns (drop hidden apps, tab filter, group by app name, sort,
 * section) and replaces the state. setTab and setPriorityFilter feed that pipeline directly, while
 * the star, delete, hide and mark-read actions only write to the repository or preferences.
 */
package com.melrorex.app.presentation.screen.home

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cards.NotificationCard
import cards.NotificationLine
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notification.model.CapturedNotification
import app.home.actions.HomeUiState
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import settings.SettingsPreferences
import notification.summary.PriorityLevel
import repository.NotificationRepository

@HiltViewModel
class HomeViewModel @Inject constructor(
    val notificationRepository: NotificationRepository,
    val settingsPreferences: SettingsPreferences,
) : ViewModel() {
    /**
     * Placeholder shown until combine has a first value from all four sources: zero unread, the
     * "All" tab, no cards or notifications, no priority filter and no sections.
     */
    val _uiState = MutableStateFlow(HomeUiState(0, "All", emptyList(), emptyList(), null, emptyMap()))
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()
    private val _selectedTab = MutableStateFlow("All")
    private val _priorityFilter = MutableStateFlow<PriorityLevel?>(null)

    init {
        viewModelScope.launch {
            // Main state flow combining multiple sources
            combine(
                notificationRepository.getAllNotifications(),
                settingsPreferences.hiddenAppsFlow,
                _selectedTab,
                _priorityFilter,
            ) { allNotifications, hiddenApps, currentTab, currentPriorityFilter ->

                // 1. Drop notifications of hidden apps
                val visibleNotifications = allNotifications.filter { notification ->
                    notification.packageName !in hiddenApps
                }

                // 2. Apply the selected tab filter (Unread, Priority, etc.)
                val filteredNotifications = visibleNotifications.filter { notification ->
                    when (currentTab) {
                        "Unread" -> !notification.isRead
                        "Priority" -> {
                            // Only read on the Priority tab, so a filter set while another tab is
                            // active does nothing until the user switches to Priority.
                            when (currentPriorityFilter) {
                                // IMPORTANT needs an exact, case-sensitive category match, while
                                // PROMO below ignores case, so "important" fails here but "promo"
                                // passes there.
                                PriorityLevel.IMPORTANT -> notification.category == "IMPORTANT"
                                PriorityLevel.OTP -> notification.otpCode != null
                                PriorityLevel.UPI -> notification.upiCaptureData != null
                                PriorityLevel.PROMO -> notification.category.equals("Promo", ignoreCase = true)
                                null -> notification.isPriority
                            }
                        }
                        "Starred" -> notification.isStarred
                        else -> true // "All" tab
                    }
                }

                // Each app's notifications are sorted newest-first internally.
                // Each card's timestamp = its NEWEST notification (sorted.first()).
                // All cards are then sorted newest-first.
                val cards = filteredNotifications
                    .groupBy { it.appName }
                    .values.map { notifs ->
                        val sorted = notifs.sortedByDescending { it.timestamp }
                        val newestNotif = sorted.first()
                        Pair(
                            newestNotif.timestamp,
                            sorted.toCard(newestNotif.appName),
                        )
                    }
                    .sortedByDescending { (newestTimestamp, _) -> newestTimestamp }

                // An insertion-ordered map keeps sections in the order their first card is met,
                // and cards keep their newest-first order inside each section.
                val grouped = linkedMapOf<String, MutableList<NotificationCard>>()
                // Each card lands in exactly one section, chosen by its newest notification, so an
                // app with one message today and many last month appears only under Today.
                cards.forEach { (timestamp, card) ->
                    val monthSection = labelForDate(timestamp)
                    grouped.getOrPut(monthSection) { mutableListOf() }.add(card)
                }

                // The unread count comes from the tab-filtered list, so on the Starred tab it
                // counts only unread starred notifications.
                HomeUiState(
                    filteredNotifications.count { !it.isRead },
                    currentTab,
                    cards.map { it.second },
                    filteredNotifications,
                    currentPriorityFilter,
                    grouped,
                )
            }.collect { _uiState.value = it }
        }
    }

    /**
     * Compares calendar dates in the device's current zone rather than elapsed hours: a
     * notification at 23:50 yesterday, seen at 00:10 today, gives daysAgo 1 and "Yesterday".
     * Likewise 5 gives "This Week", 20 "This Month" and 31 "Older".
     */
    private fun labelForDate(timestamp: Long): String {
        val zone = ZoneId.systemDefault()
        val date = Instant.ofEpochMilli(timestamp).atZone(zone).toLocalDate()
        val today = LocalDate.now(zone)
        val daysAgo = ChronoUnit.DAYS.between(date, today)
        return when {
            daysAgo == 0L -> "Today"
            daysAgo == 1L -> "Yesterday"
            daysAgo <= 7L -> "This Week"
            daysAgo <= 30L -> "This Month"
            else -> "Older"
        }
    }

    private fun List<CapturedNotification>.toCard(appName: String): NotificationCard {
        val sorted = sortedByDescending { it.timestamp }
        // All notifications in a card are from the same package (grouped by appName)
        val packageName = sorted.first().packageName
        // Takes the icon from the newest notification that has one, so an older icon is used when
        // recent ones lack it.
        val iconPath = sorted.firstNotNullOfOrNull { it.iconPath }
        val accentColor = accentFor(appName)
        val isAllRead = sorted.all { it.isRead }
        // Only the two newest notifications are previewed. The title falls back to the app name,
        // and the body takes the first non-blank of text, bigText, subText, then a fixed message.
        val previews = sorted.take(2).map { notification ->
            NotificationLine(
                title = notification.title.orEmpty().ifBlank { appName },
                body = notification.text.orEmpty()
                    .ifBlank { notification.bigText.orEmpty() }
                    .ifBlank { notification.subText.orEmpty() }
                    .ifBlank { "No preview available." },
                isUnread = !notification.isRead,
            )
        }
        return NotificationCard(
            appName = appName,
            packageName = packageName,
            iconUrl = iconPath,
            accent = accentColor,
            isAllRead = isAllRead,
            items = previews,
        )
    }

    fun accentFor(appName: String): Color {
        return when (appName.lowercase()) {
            "whatsapp" -> Color(0xFF25D366)
            "instagram" -> Color(0xFFE4405F)
            "youtube" -> Color(0xFFFF0000)
            "spotify" -> Color(0xFF1DB954)
            "gmail" -> Color(0xFFEA4335)
            "snapchat" -> Color(0xFFFFFC00)
            "messenger", "facebook" -> Color(0xFF1877F2)
            "telegram" -> Color(0xFF229ED9)
            "twitter", "x" -> Color(0xFF1DA1F2)
            "signal" -> Color(0xFF3B82F6)
            "discord" -> Color(0xFF5865F2)
            "slack" -> Color(0xFF7C3AED)
            "netflix" -> Color(0xFFE50914)
            else -> {
                // Derive a stable color from the app name
                val hash = appName.hashCode()
                // Each channel takes one byte of the hash (0 to 255) and maps it into 0.3 to 0.9,
                // keeping generated colors away from black and white. For example, a byte of 128
                // gives 0.3 + 128/255 × 0.6 ≈ 0.60. String.hashCode is deterministic, so a name
                // always gets the same color.
                Color(
                    red = 0.3f + ((hash and 0xFF0000) ushr 16) / 255f * 0.6f,
                    green = 0.3f + ((hash and 0x00FF00) ushr 8) / 255f * 0.6f,
                    blue = 0.3f + (hash and 0x0000FF) / 255f * 0.6f,
                )
            }
        }
    }

    // --- User Actions from Home Card ---

    fun setTab(tab: String) {
        _selectedTab.value = tab
    }

    /** The tab chips' name for setTab. */
    fun selectTab(tab: String) = setTab(tab)

    /**
     * Does not switch tabs. Passing null restores the isPriority fallback on the Priority tab.
     */
    fun setPriorityFilter(tag: PriorityLevel?) {
        _priorityFilter.value = tag
    }

    /**
     * None of these actions touch _uiState, so any visible change has to come back through the
     * repository or hidden-app flows combined in init.
     */
    fun star(id: String, starred: Boolean) {
        viewModelScope.launch {
            notificationRepository.setStarred(id, starred)
        }
    }

    fun delete(id: String) {
        viewModelScope.launch {
            notificationRepository.softDelete(id)
        }
    }

    fun hideApp(packageName: String) {
        viewModelScope.launch {
            settingsPreferences.hideApp(packageName)
        }
    }

    fun markRead(ids: List<String>) {
        viewModelScope.launch {
            notificationRepository.markRead(ids)
        }
    }
}
