// Invented names for the project's classes that the given files use, pointed at those classes.
@file:Suppress("UNCHECKED_CAST", "FunctionName")

package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.home.actions.HomeSectionItem
import app.home.actions.HomeUiState
import app.home.actions.TabItemContent
import com.melrorex.app.presentation.screen.home.HomeViewModel

/** The priority row's "all" chip. */
fun HomeHeaderLambda(viewModel: HomeViewModel, state: MutableState<Any?>) = HomeSectionItem(viewModel, state as State<HomeUiState>)

/** A priority chip of the home feed. */
fun HomeItemLambda(items: List<Any?>, viewModel: HomeViewModel, state: MutableState<Any?>, kind: Int) =
    TabItemContent(items, viewModel, state as MutableState<HomeUiState>, kind)
