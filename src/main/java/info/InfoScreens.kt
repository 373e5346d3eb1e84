package info

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Placeholder until the about screen is written: its title only. */
@Composable
fun AboutScreen(paddingValues: PaddingValues, onSettings: () -> Unit, viewModel: Any?) {
    Text("About", Modifier.padding(paddingValues))
}
