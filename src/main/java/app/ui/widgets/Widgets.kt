/*
 * Supplies two Material icons for other screens and a composable banner. The banner draws its text
 * on a rounded, faintly accent-tinted band that spans the parent's width.
 */
package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Diamond
import androidx.compose.material.icons.outlined.NotificationsNone
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/** The Pro mark: a diamond. */
fun Diamond(): ImageVector = Icons.Outlined.Diamond

/** The icon of the statistics' total card. */
fun TotalIcon(): ImageVector = Icons.Outlined.NotificationsNone

/** A one-line banner in an accent-tinted band. */
@Composable
fun HomeStatsBanner(text: String) {
    // Modifier order matters: the background comes before the padding, so the tint covers the
    // padded area as well as the text, and fillMaxWidth stretches the band across the parent.
    // Alpha 0.12 keeps the accent faint behind the secondary-colour text, and the corners are
    // rounded to 12 dp.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.accent.copy(alpha = 0.12f), RoundedCornerShape(12.dp))
            .padding(horizontal = 14.dp, vertical = 10.dp),
        color = AppColors.textSecondary,
        style = MaterialTheme.typography.bodyMedium,
    )
}
