package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * One row of the plan comparison, in the header's columns (weights 1.4 : 1 : 1): the feature with
 * its icon, the free plan's value ("—" where [free] is null, a Pro-only feature) and Pro's value.
 */
@Composable
fun ComparisonRow(feature: String, free: String?, pro: String, icon: ImageVector) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Row(modifier = Modifier.weight(1.4f), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.textSecondary)
            Spacer(Modifier.width(6.dp))
            Text(feature, color = AppColors.textPrimary, style = MaterialTheme.typography.bodySmall)
        }
        Text(
            free ?: "—",
            modifier = Modifier.weight(1f),
            color = AppColors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            pro,
            modifier = Modifier.weight(1f),
            color = AppColors.accent,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
