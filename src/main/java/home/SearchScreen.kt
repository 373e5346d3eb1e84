@file:JvmName("HomeScreenKt")
@file:JvmMultifileClass

package home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrorex.app.presentation.screen.search.SearchViewModel

/** Placeholder until the search screen is written: its title only. */
@Composable
fun SearchScreen(paddingValues: PaddingValues, onOpen: (String) -> Unit, viewModel: SearchViewModel?) {
    Text("Search", Modifier.padding(paddingValues))
}
