/*
 * Draws a screen's heading: the title above a smaller subtitle in a plain column, with colours
 * from AppColors.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.AppColors

/** A screen's title in bold with a one-line subtitle under it. */
@Composable
fun ScreenHeader(title: String, subtitle: String) {
    Column {
        // The title keeps the theme's headlineMedium and only changes its weight to bold, so size
        // and line height still follow the theme.
        Text(
            text = title,
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
        )
        Text(text = subtitle, color = AppColors.textSecondary, style = MaterialTheme.typography.bodyMedium)
    }
}
