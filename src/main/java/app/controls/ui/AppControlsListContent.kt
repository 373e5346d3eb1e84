/*
 * Draws one row of a lazy list from its index, picking the row layout by kind: the element comes
 * from items, and captured supplies what that layout needs, which is a view model, a date format,
 * a click callback or a statistics state. Each call first works out the change bits for scope and
 * index, then either skips the whole body or runs the matching branch. Click and switch handlers
 * are kept in the composer's remembered slots, so a recomposition reuses them until the captured
 * object or the row's element changes. Every branch opens and closes its own replaceable groups,
 * so these calls must stay balanced.
 */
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
import app.ui.theme.AppColors
import com.melrorex.app.data.local.entity.KeywordAlertEntity
import com.melrorex.app.presentation.screen.controls.AppControlsViewModel
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel
import java.text.SimpleDateFormat
import java.util.Date
import app.settings.ui.ProgressIndicator

/**
 * kind decides how both the elements of items and captured are cast, so the three must agree: 0
 * needs AppControlItem and AppControlsViewModel, 1 CapturedNotification and SimpleDateFormat, 2
 * ConversationSummary and a callback, 3 KeywordAlertEntity and KeywordAlertsViewModel, 4 String
 * and HiddenAppsViewModel, 5 name-count pairs and a MutableState of StatisticsUiState, any other
 * kind TimelineItem and a callback; a mismatch throws ClassCastException when the row is composed.
 */
class AppControlsListContent(
    private val items: List<*>,
    private val captured: Any?,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any> {

    /**
     * The four untyped arguments are the lazy item scope, the row index, the composer and the
     * change bitmask; they are cast at once, so any other types throw.
     */
    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        scope as LazyItemScope
        val index = indexArg as Int
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // Bits 1-2 (mask 6) carry scope's change state: 4 means changed, 2 means unchanged. They are
        // computed here only when the caller left them unset.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // Bits 4-5 (mask 48) do the same for the index: 32 means changed, 16 means unchanged.
        if ((changed and 48) == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // The body is skipped only when the bits under mask 147 are exactly 146 and the composer
        // is in skipping mode; for example changed = 2 or 16 or 128 gives 146 and skips, while a
        // changed index sets 32 instead of 16, gives 130, and recomposes.
        if ((changed and 147) != 146 || !composer.skipping) {
            when (kind) {
                0 -> {
                    // index must be in range of items. Each kind casts the element
                    // to its own type.
                    val item = items[index] as AppControlItem
                    composer.startReplaceableGroup(283256123)

                    composer.startReplaceableGroup(1948803362)
                    val viewModel = captured as AppControlsViewModel
                    // changedInstance compares by identity, so a new view model or item object,
                    // even one equal to the old, rebuilds the switch handler; it is also built on
                    // first composition, when the slot still holds Composer.Empty.
                    val switchInvalid = composer.changedInstance(viewModel) or composer.changedInstance(item)
                    var onCheckedChange = composer.rememberedValue()
                    if (switchInvalid || onCheckedChange === Composer.Empty) {
                        onCheckedChange = AppSwitchHandler(viewModel, item, 0)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(1948807711)
                    val clickInvalid = composer.changedInstance(viewModel) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (clickInvalid || onClick === Composer.Empty) {
                        onClick = AppRowHandler(0, viewModel, item)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()

                    ToggleSwitchRow(
                        model = item.model,
                        value = item.enabled,
                        onCheckedChange = onCheckedChange as Function1<Any?, Unit>,
                        onClick = onClick as Function2<Any?, Any?, Unit>,
                        null,
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                }
                1 -> {
                    val notification = items[index] as CapturedNotification
                    composer.startReplaceableGroup(-864501992)

                    val dateFormat = captured as SimpleDateFormat
                    // The preview falls back from text to title to the literal "Message", passing
                    // over null or blank values: text "  " with title "Hi" shows "Hi", and both
                    // blank show "Message".
                    val preview = notification.text?.takeIf { !it.isBlank() } ?: notification.title?.takeIf { !it.isBlank() } ?: "Message"
                    // capturedAt goes straight into Date, so it is taken as milliseconds since the
                    // epoch.
                    val timeText = dateFormat.format(Date(notification.capturedAt))

                    UiHelpers.SubtitleRow(
                        title = preview,
                        subtitle = timeText,
                        false,
                        null,
                        composer,
                        384
                    )
                    composer.endReplaceableGroup()
                }
                2 -> {
                    val conversation = items[index] as ConversationSummary
                    composer.startReplaceableGroup(-47015683)

                    composer.startReplaceableGroup(1106861828)
                    val onSelect = captured as Function1<ConversationSummary?, Unit>
                    // Unlike kind 0, changed compares by equality, so an equal ConversationSummary
                    // keeps the old click handler.
                    val invalid = composer.changed(onSelect) or composer.changed(conversation)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ChannelSwitchHandler(onSelect, conversation, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()

                    // The card's click runs the remembered handler built from onSelect and this
                    // conversation, and the conversation is also handed to the
                    // ScreenContentLambda2 passed to the card.
                    Card(
                        onClick as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        d0.c_2.c(-2064706497, ScreenContentLambda2(conversation, 4), composer),
                        composer,
                        100663296,
                        254
                    )
                    composer.endReplaceableGroup()
                }
                3 -> {
                    val keywordEntity = items[index] as KeywordAlertEntity
                    composer.startReplaceableGroup(-1756387654)

                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val colors = S.K1_2.i(
                        AppColors.cardBackground.copy(alpha = 0.92f),
                        0L,
                        composer,
                        6,
                        14
                    )
                    // The border shows the alert state, accent at 40% alpha when the entity is
                    // enabled and muted at 20% otherwise; the card spans the full width with
                    // corners rounded at 14 percent, and the entity and view model go to its
                    // ScreenComposables content.
                    Card(
                        modifier,
                        RoundedCornerShape(14),
                        colors,
                        null,
                        UiComponents.createBorderStroke(
                            if (keywordEntity.enabled) AppColors.accent.copy(alpha = 0.4f)
                            else AppColors.muted.copy(alpha = 0.2f),
                            1
                        ),
                        d0.c_2.c(
                            50842702,
                            ScreenComposables(5, keywordEntity, captured as KeywordAlertsViewModel),
                            composer
                        ),
                        composer,
                        196614,
                        8
                    )
                    composer.endReplaceableGroup()
                }
                4 -> {
                    val packageName = items[index] as String
                    composer.startReplaceableGroup(1857052791)

                    composer.startReplaceableGroup(-632828867)
                    val viewModel = captured as HiddenAppsViewModel
                    // The view model is compared by identity and the package name by value, so the
                    // same name in a new row keeps its remembered click handler.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(packageName)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = DispatchAction(5, viewModel, packageName)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()

                    UiComponents.SectionButton(
                        title = packageName,
                        onClick = onClick as Function0<Unit>,
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                }
                5 -> {
                    val item = items[index] as Pair<String, Int>
                    val packageName = item.first
                    val count = item.second
                    composer.startReplaceableGroup(-1436006235)

                    val uiState = (captured as MutableState<StatisticsUiState>).value
                    // Each bar is scaled against the count of the first entry of topApps, with 1
                    // when the list is empty; with topApps [(a, 40), (b, 10)] row b gets value 10
                    // and total 40.
                    val maxCount = uiState.topApps.firstOrNull()?.second ?: 1
                    AppUtils.ProgressIndicator(
                        label = packageName,
                        value = count,
                        total = maxCount,
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                }
                else -> {
                    val notification = items[index] as TimelineItem
                    composer.startReplaceableGroup(1899910483)

                    composer.startReplaceableGroup(1308216165)
                    val onOpen = captured as Function1<TimelineItem?, Unit>
                    // The click handler pairs onOpen with this row's TimelineItem and is rebuilt
                    // only when either changes by equality.
                    val invalid = composer.changed(onOpen) or composer.changed(notification)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = DispatchAction(6, onOpen, notification)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()

                    ScreenUtils.NotificationItem(
                        notification = notification,
                        onClick = onClick as Function0<Unit>,
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                }
            }
        } else {
            // When nothing changed, skipToGroupEnd keeps the row's previous output without running
            // any branch.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
