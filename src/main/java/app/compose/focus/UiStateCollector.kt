@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.focus

import android.content.Context
import android.content.Intent
import app.chatui.ChatAppGroupUi
import app.chatui.ChatComparator
import app.chatui.ChatUiState
import app.conversations.ConversationDetailUiState
import app.conversations.ConversationsUiState
import app.home.actions.HomeUiState
import app.notification.model.CapturedNotification
import app.notification.model.ConversationSummary
import app.notification.ui.NotificationDetailUiState
import app.settings.ui.HiddenAppsUiState
import app.settings.ui.SettingsUiState
import com.melrorex.app.presentation.screen.applock.AppLockViewModel
import com.melrorex.app.presentation.screen.chat.ChatViewModel
import com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel
import com.melrorex.app.presentation.screen.conversations.ConversationsViewModel
import com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel
import com.melrorex.app.presentation.screen.home.HomeViewModel
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel
import com.melrorex.app.presentation.screen.settings.SettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * One collector for many targets: kind decides how target and each emitted value are cast, so a
 * mismatched pair throws ClassCastException on the first emission.
 */
class UiStateCollector(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val lockSettings = value as Pair<*, *>
                val enabled = lockSettings.first as Boolean
                val hasPin = lockSettings.second as Boolean
                val viewModel = target as AppLockViewModel
                viewModel._uiState.update { currentState -> currentState.copy(enabled, hasPin) }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val allNotifications = value as List<CapturedNotification>
                val viewModel = target as ChatViewModel
                // Only notifications whose category is in chatCategories are kept, and both the
                // groups and the total unread count use this filtered list.
                val chatNotifications = allNotifications.filter { notification ->
                    notification.category in viewModel.chatCategories
                }
                val chatItems = chatNotifications.groupBy(
                    keySelector = { n -> n.packageName },
                ).map { (pkg, pkgNotifications) ->
                    val appName = pkgNotifications.first().appName
                    val conversations = pkgNotifications.groupBy(
                        keySelector = { n ->
                            val conversationId = n.conversationId
                            if (conversationId != null) {
                                conversationId
                            } else {
                                val platformKey = n.title ?: "unknown"
                                pkg + ":" + platformKey
                            }
                        },
                    ).map { (conversationKey, notificationsForConversation) ->
                        val latest = notificationsForConversation.maxByOrNull { item ->
                            item.timestamp
                        }!!
                        val title = latest.title ?: "Unknown"
                        val preview = latest.text ?: ""
                        // The preview falls back from text to bigText, then to "Message captured"
                        // when both are blank.
                        val safePreview = if (!preview.isBlank()) {
                            preview
                        } else {
                            val text = latest.bigText
                            if (text != null) text else ""
                        }
                        val displayPreview = if (!safePreview.isBlank()) safePreview else "Message captured"
                        // This counts unread messages per conversation, while the ChatUiState
                        // count covers all chat notifications.
                        val unreadCount = notificationsForConversation.count { n -> !n.isRead }
                        ConversationSummary(conversationKey, pkg, appName, title, displayPreview, latest.timestamp, unreadCount)
                    }.sortedWith(ChatComparator(1))
                    ChatAppGroupUi(appName, pkg, conversations)
                }.sortedWith(ChatComparator(0))
                // This replaces the state outright rather than merging it with the current one.
                viewModel._uiState.value = ChatUiState(
                    chatNotifications.count { n ->
                        !n.isRead
                    },
                    chatItems,
                    chatItems.isEmpty(),
                )
            }
            4 -> {
                val notifications = value as List<CapturedNotification>
                val viewModel = target as ConversationDetailViewModel
                viewModel._uiState.update { currentState -> ConversationDetailUiState(notifications) }
            }
            5 -> {
                val conversations = value as List<ConversationSummary>
                val viewModel = target as ConversationsViewModel
                viewModel._uiState.update { currentState -> ConversationsUiState(conversations) }
            }
            7 -> {
                val notification = value as CapturedNotification
                val viewModel = target as NotificationDetailViewModel
                viewModel._uiState.update { currentState -> NotificationDetailUiState(notification) }
            }
            8 -> {
                val intent = value as Intent
                val context = target as Context
                context.startActivity(intent)
            }
            9 -> {
                val uiState = value as HomeUiState
                val viewModel = target as HomeViewModel
                viewModel._uiState.value = uiState
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val hiddenApps = value as Set<String>
                val viewModel = target as HiddenAppsViewModel
                // Sorting keeps the list order independent of the set's iteration order.
                viewModel._uiState.update { currentState -> HiddenAppsUiState(hiddenApps.sorted()) }
            }
            else -> {
                // Every kind above 10 lands here.
                val uiState = value as SettingsUiState
                val settingsViewModel = target as SettingsViewModel
                settingsViewModel._uiState.update { currentState -> uiState }
            }
        }
    }
}
