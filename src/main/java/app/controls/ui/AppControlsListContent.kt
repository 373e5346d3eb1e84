package app.controls.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.common.ToggleSwitchRow
import app.conversations.ui.ChannelSwitchHandler
import app.home.actions.DispatchAction
import app.notification.model.CapturedNotification
import app.notification.model.ConversationSummary
import app.presentation.screen2.ScreenUtils
import app.insights.ui.StatisticsUiState
import timeline.TimelineItem
import app.settings.ui.AppUtils
import app.settings.ui.UiComponents
import app.ui.compose.ScreenComposables
import app.ui.compose.ScreenContentLambda2
import app.ui.compose2.UiHelpers
import app.ui.theme.SingletonComposables
import com.melrorex.app.data.local.entity.KeywordAlertEntity
import com.melrorex.app.presentation.screen.controls.AppControlsViewModel
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel
import java.text.SimpleDateFormat
import java.util.Date
import app.settings.ui.ProgressIndicator

class AppControlsListContent(
    private val items: List<*>,
    private val captured: Any?,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        p1 as LazyItemScope
        val p2 = p2 as Int
        val p3 = p3 as Composer
        var p4 = p4 as Int
        // Bits 1-2 (mask 6) carry p1's change state: 4 means changed, 2 means unchanged. They are
        // computed here only when the caller left them unset.
        if ((p4 and 6) == 0) {
            p4 = p4 or if (p3.changed(p1)) 4 else 2
        }
        // Bits 4-5 (mask 48) do the same for the index p2: 32 means changed, 16 means unchanged.
        if ((p4 and 48) == 0) {
            p4 = p4 or if (p3.changed(p2)) 32 else 16
        }
        // The row reuses its last output only when the masked bits equal 146 (2 and 16 both set)
        // and the composer allows skipping.
        if ((p4 and 147) != 146 || !p3.skipping) {
            when (kind) {
                0 -> {
                    // p2 is an index into items and must be in range. Each kind casts the element
                    // to its own type.
                    val item = items[p2] as AppControlItem
                    // Every branch opens one group and closes it before returning, so the group
                    // structure stays balanced across kinds.
                    p3.startReplaceableGroup(283256123)

                    p3.startReplaceableGroup(1948803362)
                    val viewModel = captured as AppControlsViewModel
                    // changedInstance compares by identity. The handler is rebuilt only when the
                    // view model or item object changes, so the row keeps a stable callback.
                    val switchInvalid = p3.changedInstance(viewModel) or p3.changedInstance(item)
                    var onCheckedChange = p3.rememberedValue()
                    // Composer.Empty marks the first composition, when nothing has been remembered
                    // yet.
                    if (switchInvalid || onCheckedChange === Composer.Empty) {
                        onCheckedChange = AppSwitchHandler(viewModel, item, 0)
                        p3.updateRememberedValue(onCheckedChange)
                    }
                    p3.endReplaceableGroup()

                    p3.startReplaceableGroup(1948807711)
                    val clickInvalid = p3.changedInstance(viewModel) or p3.changedInstance(item)
                    var onClick = p3.rememberedValue()
                    if (clickInvalid || onClick === Composer.Empty) {
                        onClick = AppRowHandler(0, viewModel, item)
                        p3.updateRememberedValue(onClick)
                    }
                    p3.endReplaceableGroup()

                    ToggleSwitchRow(
                        model = item.model,
                        value = item.enabled,
                        onCheckedChange = onCheckedChange as Function1<Any?, Unit>,
                        onClick = onClick as Function2<Any?, Any?, Unit>,
                        null,
                        p3,
                        0
                    )
                    p3.endReplaceableGroup()
                }
                1 -> {
                    val notification = items[p2] as CapturedNotification
                    p3.startReplaceableGroup(-864501992)

                    // Kind 1 requires captured to be a SimpleDateFormat. Date(long) treats
                    // capturedAt as epoch milliseconds.
                    val timestamp = captured as SimpleDateFormat
                    // Falls back from text to title to "Message" when a value is null or blank.
                    val preview = notification.text?.takeIf { !it.isBlank() } ?: notification.title?.takeIf { !it.isBlank() } ?: "Message"
                    val timeText = timestamp.format(Date(notification.capturedAt))

                    UiHelpers.SubtitleRow(
                        title = preview,
                        subtitle = timeText,
                        false,
                        null,
                        p3,
                        384
                    )
                    p3.endReplaceableGroup()
                }
                2 -> {
                    val conversation = items[p2] as ConversationSummary
                    p3.startReplaceableGroup(-47015683)

                    p3.startReplaceableGroup(1106861828)
                    val onSelect = captured as Function1<ConversationSummary?, Unit>
                    // changed compares with equals, unlike the identity check in kind 0, so an
                    // equal ConversationSummary keeps the old handler.
                    val invalid = p3.changed(onSelect) or p3.changed(conversation)
                    var onClick = p3.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ChannelSwitchHandler(onSelect, conversation, 1)
                        p3.updateRememberedValue(onClick)
                    }
                    p3.endReplaceableGroup()

                    Card(
                        onClick as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        d0.c_2.c(-2064706497, ScreenContentLambda2(conversation, 4), p3),
                        p3,
                        100663296,
                        254
                    )
                    p3.endReplaceableGroup()
                }
                3 -> {
                    val keywordEntity = items[p2] as KeywordAlertEntity
                    p3.startReplaceableGroup(-1756387654)

                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // The card background is drawn at 92% opacity.
                    val colors = S.K1_2.i(
                        SingletonComposables.cardBackground.copy(alpha = 0.92f),
                        0L,
                        p3,
                        6,
                        14
                    )
                    // The border is 1 wide, using accent at 40% opacity when the alert is enabled
                    // and muted at 20% otherwise.
                    Card(
                        modifier,
                        RoundedCornerShape(14),
                        colors,
                        null,
                        UiComponents.createBorderStroke(
                            if (keywordEntity.enabled) SingletonComposables.accent.copy(alpha = 0.4f)
                            else SingletonComposables.muted.copy(alpha = 0.2f),
                            1
                        ),
                        d0.c_2.c(
                            50842702,
                            ScreenComposables(5, keywordEntity, captured as KeywordAlertsViewModel),
                            p3
                        ),
                        p3,
                        196614,
                        8
                    )
                    p3.endReplaceableGroup()
                }
                4 -> {
                    val packageName = items[p2] as String
                    p3.startReplaceableGroup(1857052791)

                    p3.startReplaceableGroup(-632828867)
                    val viewModel = captured as HiddenAppsViewModel
                    // packageName is compared by equality, so the same string value reuses the
                    // remembered handler.
                    val invalid = p3.changedInstance(viewModel) or p3.changed(packageName)
                    var onClick = p3.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = DispatchAction(5, viewModel, packageName)
                        p3.updateRememberedValue(onClick)
                    }
                    p3.endReplaceableGroup()

                    UiComponents.SectionButton(
                        title = packageName,
                        onClick = onClick as Function0<Unit>,
                        p3,
                        0
                    )
                    p3.endReplaceableGroup()
                }
                5 -> {
                    val item = items[p2] as Pair<String, Int>
                    val packageName = item.first
                    val count = item.second
                    p3.startReplaceableGroup(-1436006235)

                    val uiState = (captured as MutableState<StatisticsUiState>).value
                    // The first topApps entry sets the total, or 1 if the list is empty. For
                    // example, a count of 30 against a first entry of 60 shows 30 of 60.
                    val maxCount = uiState.topApps.firstOrNull()?.second ?: 1
                    AppUtils.ProgressIndicator(
                        label = packageName,
                        value = count,
                        total = maxCount,
                        p3,
                        0
                    )
                    p3.endReplaceableGroup()
                }
                else -> {
                    val notification = items[p2] as TimelineItem
                    p3.startReplaceableGroup(1899910483)

                    p3.startReplaceableGroup(1308216165)
                    val onOpen = captured as Function1<TimelineItem?, Unit>
                    // The handler is rebuilt only when the callback or the item changes by
                    // equality.
                    val invalid = p3.changed(onOpen) or p3.changed(notification)
                    var onClick = p3.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = DispatchAction(6, onOpen, notification)
                        p3.updateRememberedValue(onClick)
                    }
                    p3.endReplaceableGroup()

                    ScreenUtils.NotificationItem(
                        notification = notification,
                        onClick = onClick as Function0<Unit>,
                        p3,
                        0
                    )
                    p3.endReplaceableGroup()
                }
            }
        } else {
            // Skipping still has to advance past this group so later slots stay aligned.
            p3.skipToGroupEnd()
        }
        return Unit
    }
}
