@file:JvmName("InfoScreensKt")
@file:JvmMultifileClass

package info

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Placeholder until the info screen (the privacy policy) is written (issue 8): its title only.
 * [modifier] null means the plain Modifier.
 */
@Composable
fun InfoScreen(paddingValues: PaddingValues, modifier: Modifier?) {
    Text("Privacy Policy", (modifier ?: Modifier).padding(paddingValues))
}
