package controls

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.applock.DashboardContent
import app.controls.ui.AppControlItem
import app.controls.ui.AppControlsListContent
import app.controls.ui.AppControlsSearchAction
import app.ui.ads.UiLambdaFunction
import app.ui.compose.ScreenContentLambda2
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.controls.AppControlsViewModel

/**
 * The capture controls: the header with its Refresh (ScreenContentLambda2 3), the apps' search
 * field (DashboardContent 3), then each installed or captured app that the search keeps
 * (AppControlsSearchAction 0: by name or package) as an AppControlsListContent 0 row, keyed by its
 * package. [viewModel] null means the screen's own (Hilt) view model.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppControlsScreen(paddingValues: PaddingValues, viewModel: AppControlsViewModel?) {
    val model = viewModel ?: hiltViewModel<AppControlsViewModel>()
    val uiState = remember(model) { mutableStateOf<Any?>(model.uiState.value) }
    LaunchedEffect(model) { model.uiState.collect { uiState.value = it } }
    val query = remember { mutableStateOf<String?>("") }
    val shown = remember(uiState) { derivedStateOf(AppControlsSearchAction(query, uiState, 0)) }
    val refresh = remember(model) { { model.refresh() } }
    val keyOf = remember { UiLambdaFunction(26) }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .padding(paddingValues)
            .padding(horizontal = 18.dp),
        contentPadding = PaddingValues(top = 20.dp, bottom = 100.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item { ScreenContentLambda2(refresh, 3).invoke(this, currentComposer, 0) }
        item { DashboardContent(3, query).Content() }
        val items = shown.value as List<AppControlItem>
        items(count = items.size, key = { index -> keyOf(items[index])!! }) { index ->
            AppControlsListContent(items, model, 0).invoke(this, index, currentComposer, 0)
        }
    }
}

/** The content of the "app_controls" route, which settings' "Capture Controls" row opens. */
fun appControlsRoute(padding: PaddingValues): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { AppControlsScreen(padding, null) }
