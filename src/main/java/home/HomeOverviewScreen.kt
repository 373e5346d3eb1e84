@file:JvmName("HomeScreenKt")
@file:JvmMultifileClass

package home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.conversations.ConversationListContent
import app.overview.OverviewUiState
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.home.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The home overview (ComposableRouteFactory kind 0): ConversationListContent's overview of the
 * home feed's state, the starred notifications with their times, the apps and the date sections.
 * No given row or button opens it, so the graph registers no route for it. A null viewModel
 * takes the screen's Hilt view model; the parameters have no defaults, so that the Java route
 * factory passes (paddingValues, viewModel, composer, changed).
 */
@Composable
fun HomeOverviewScreen(paddingValues: PaddingValues, viewModel: HomeViewModel?) {
    val vm = viewModel ?: hiltViewModel<HomeViewModel>()
    val home = vm.uiState.collectAsState()
    val overview = remember(home) {
        derivedStateOf { home.value.let { OverviewUiState(it.swipeableCards, it.cards, it.groupedNotifications) } }
    }
    val dateFormat = remember { SimpleDateFormat("MMM d, HH:mm", Locale.getDefault()) }
    val content = remember(overview) { ConversationListContent(overview, dateFormat, 1) }
    LazyColumn(Modifier.fillMaxSize().background(AppColors.background).padding(paddingValues), content = content)
}
