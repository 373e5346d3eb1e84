@file:JvmName("HomeScreenKt")
@file:JvmMultifileClass

package home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.presentation.screen2.SearchContent
import com.melrorex.app.presentation.screen.search.SearchViewModel

/**
 * The search screen: text, unread and starred toggles, date presets and a picked day, a category,
 * apps, and the recent queries; a result opens its notification through [onOpen] (its id).
 * [viewModel] is null when the screen gets its own from Hilt.
 */
@Composable
fun SearchScreen(paddingValues: PaddingValues, onOpen: (String) -> Unit, viewModel: SearchViewModel?) {
    SearchContent(paddingValues, onOpen, viewModel ?: hiltViewModel())
}
