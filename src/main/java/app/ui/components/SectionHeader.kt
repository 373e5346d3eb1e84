package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ScreenHeader

/** A section's title and subtitle: the screen header under the name the keyword alerts use. */
@Composable
fun sectionHeader(title: String, subtitle: String, modifier: Modifier?) {
    Box(modifier ?: Modifier) { ScreenHeader(title, subtitle) }
}
