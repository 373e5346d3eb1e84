package components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The thin line between a list's sections: Material 3's horizontal divider. */
@Composable
fun SectionDivider(modifier: Modifier = Modifier) = HorizontalDivider(modifier)
