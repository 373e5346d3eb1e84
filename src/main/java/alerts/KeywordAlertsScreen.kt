package alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.entry.ScreenContentLambda
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel

/**
 * The keyword alerts screen: app.entry.ScreenContentLambda's arity 7 draws its list (the header,
 * the count of active keywords, the description, the form that adds a keyword, then a card per
 * keyword with its switch and delete button, or the defaults note while there is none). A null
 * viewModel takes the screen's Hilt view model.
 */
@Composable
fun KeywordAlertsScreen(paddingValues: PaddingValues, viewModel: KeywordAlertsViewModel?) {
    val vm = viewModel ?: hiltViewModel<KeywordAlertsViewModel>()
    val state = vm.uiState.collectAsState()
    val content = remember(state, vm) { ScreenContentLambda(7, state, vm) }
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(AppColors.background).padding(paddingValues).padding(horizontal = 18.dp),
        contentPadding = PaddingValues(top = 20.dp, bottom = 100.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) { content(this) }
}
