package home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.compose.AppOverview
import app.ui.compose.OverviewDetail
import app.ui.compose.ScreenContentLambda2
import app.ui.theme.AppColors
import cards.NotificationCard
import com.melrorex.app.presentation.screen.home.HomeViewModel

/**
 * The app detail screen (ComposableRouteFactory's default kind): each app of the home feed as
 * ScreenContentLambda2's app overview card (kind 0), from the card HomeViewModel builds for it.
 * The route factory names no app, so every app of the feed is shown. No given row or button opens
 * it, so the graph registers no route for it. A null viewModel takes the screen's Hilt view model;
 * the parameters have no defaults, so that the Java route factory passes (paddingValues,
 * viewModel, composer, changed).
 */
@Composable
fun AppDetailScreen(paddingValues: PaddingValues, viewModel: HomeViewModel?) {
    val vm = viewModel ?: hiltViewModel<HomeViewModel>()
    val state = vm.uiState.collectAsState()
    LazyColumn(
        Modifier.fillMaxSize().background(AppColors.background).padding(paddingValues),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Text(
                "App Detail",
                color = AppColors.headerText,
                style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
            )
        }
        items(state.value.cards, key = { it.appName }) { card ->
            Column(Modifier.fillMaxWidth().background(AppColors.surface, RoundedCornerShape(14.dp))) {
                ScreenContentLambda2(card.toAppOverview(), 0).invoke(this, currentComposer, 0)
            }
        }
    }
}

/**
 * A feed card as its overview: the app's icon file on its accent, its name, whether all its
 * notifications are read, and its previews as detail rows, an unread one highlighted. The card
 * draws its details only from an ArrayList.
 */
private fun NotificationCard.toAppOverview() = AppOverview(
    name = appName,
    iconPath = iconUrl,
    iconBackground = accent,
    enabled = isAllRead,
    details = items.mapTo(ArrayList()) { OverviewDetail(it.title, it.body, it.isUnread) },
)
