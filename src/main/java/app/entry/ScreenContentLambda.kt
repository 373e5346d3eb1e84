/*
 * Turns one-argument calls into UI actions or lazy list content, picking the behaviour by the
 * arity field. Arity 0 forwards a boolean and may navigate to the premium route, and arity 1
 * passes an app's package name and a flag to a two-argument callback. The other arities treat the
 * argument as a LazyListScope and add headers and items for conversations, home priority filters,
 * keyword alerts or hidden apps. The meaning of first and second depends on arity, and each branch
 * casts them to the types it needs.
 */
@file:Suppress("UNCHECKED_CAST")

package app.entry

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import B.o0
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.controls.ui.AppControlItem
import app.apps.ScreenSectionLambda
import app.conversations.ConversationScreenSlot
import app.conversations.ConversationsUiState
import notification.summary.PriorityLevel
import app.home.actions.HomeSectionItem
import app.home.actions.HomeUiState
import app.home.actions.TabItemContent
import app.controls.ui.AppControlsListContent
import app.keyword.alerts.ItemKeyLambda
import app.keyword.alerts.KeywordAlertsComposables
import app.keyword.alerts.KeywordAlertsUiState
import app.ui.ads.UiLambdaFunction
import app.routes.AppRoutes
import app.settings.ui.HiddenAppsComposables
import app.settings.ui.HiddenAppsUiState
import app.ui.lambdas.StateContentLambda
import com.melrorex.app.presentation.screen.home.HomeViewModel
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel
import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollState
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.ChartModelProducer
import com.patrykandpatrick.vico.core.entry.composed.ComposedChartEntryModelProducer

/**
 * Any arity outside 0, 1, 5, 6 and 7 runs the hidden-apps branch.
 */
class ScreenContentLambda(
    @JvmField val arity: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * Takes the callback first and the arity second, then reorders them for the primary
     * constructor; first is typed as a Function1 here.
     */
    constructor(first: Function1<*, *>, arity: Int, second: Any?) : this(arity, first, second)

    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                // The callback always receives the flag; navigation follows only when it is true,
                // and only after the callback has run.
                val isPaywallEntry = p1 as Boolean
                (first as (Any?) -> Any?).invoke(isPaywallEntry)
                if (isPaywallEntry) {
                    val route = AppRoutes.Premium.route
                    val options = UiLambdaFunction(15)
                    (second as NavHostController).navigate(route, options as NavOptionsBuilder.() -> Unit)
                }
                return Unit
            }
            1 -> {
                val enabled = p1 as Boolean
                // first must accept two arguments, receiving the package name first and then the
                // flag.
                val packageName = (second as AppControlItem).packageName
                (first as (Any?, Any?) -> Any?).invoke(packageName, enabled)
                return Unit
            }
            5 -> {
                val scope = p1 as LazyListScope
                B.n0(scope, ConversationScreenSlot.conversationsHeader)
                // The conversation list is read from the state once per invoke, so the item count
                // reflects the state at that moment.
                val items = ((second as MutableState<Any?>).value as ConversationsUiState).conversations
                val size = items.size
                // Every index maps to a null content type, and the items get no key.
                val contentType = { _: Int -> null }
                val itemContent = AppControlsListContent(items, first as Function1<*, *>, 2)
                scope.o0(size, null, contentType, composableLambdaInstance(-632812321, true, itemContent))
                return Unit
            }
            6 -> {
                val scope = p1 as LazyListScope
                val viewModel = first as HomeViewModel
                val state = second as MutableState<HomeUiState>
                val header = HomeSectionItem(viewModel, state)
                B.n0(scope, composableLambdaInstance(-1736831602, true, header))
                // One item is added per PriorityLevel entry, in declaration order.
                val filters = PriorityLevel.entries.toList()
                val size = filters.size
                val contentType = { _: Int -> null }
                val itemContent = TabItemContent(filters, viewModel, state, 1)
                scope.o0(size, null, contentType, composableLambdaInstance(-632812321, true, itemContent))
                return Unit
            }
            7 -> {
                val scope = p1 as LazyListScope
                B.n0(scope, KeywordAlertsComposables.title)
                val state = first as MutableState<Any?>
                val form = StateContentLambda(state, 5)
                B.n0(scope, composableLambdaInstance(-541483507, true, form))
                B.n0(scope, KeywordAlertsComposables.listHeader)
                val viewModel = second as KeywordAlertsViewModel
                val section = ScreenSectionLambda(4, viewModel, state)
                B.n0(scope, composableLambdaInstance(-1409410869, true, section))
                // The empty block is added in addition to the items call, which then receives a
                // size of zero.
                if ((state.value as KeywordAlertsUiState).keywords.isEmpty()) {
                    B.n0(scope, KeywordAlertsComposables.empty)
                }
                val keywords = (state.value as KeywordAlertsUiState).keywords
                val keySelector = ItemKeyLambda(0)
                val size = keywords.size
                // Each index maps to a key computed by ItemKeyLambda(0) from the keyword at that
                // index, so the list must not change between size and key lookups.
                val key = { index: Int -> keySelector(keywords[index]) }
                val contentType = { _: Int -> null }
                val itemContent = AppControlsListContent(keywords, viewModel, 3)
                scope.o0(size, key, contentType, composableLambdaInstance(-632812321, true, itemContent))
                return Unit
            }
            else -> {
                val scope = p1 as LazyListScope
                B.n0(scope, HiddenAppsComposables.header)
                val state: State<*> = first as MutableState<*>
                // Exactly one of the empty block or the items call is added, depending on whether
                // hiddenApps is empty.
                if ((state.value as HiddenAppsUiState).hiddenApps.isEmpty()) {
                    B.n0(scope, HiddenAppsComposables.empty)
                } else {
                    val apps = (state.value as HiddenAppsUiState).hiddenApps
                    val keySelector = ItemKeyLambda(2)
                    val size = apps.size
                    val key = { index: Int -> keySelector(apps[index]) }
                    val contentType = { _: Int -> null }
                    val itemContent = AppControlsListContent(apps, second as HiddenAppsViewModel, 4)
                    scope.o0(size, key, contentType, composableLambdaInstance(-632812321, true, itemContent))
                }
                return Unit
            }
        }
    }
}
