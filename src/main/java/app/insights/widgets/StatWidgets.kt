/*
 * Draws the statistics screen's figures. StatCard shows one value with its icon and label on a
 * rounded surface card. DashboardBars lays out the category counts as a stack of label-and-bar
 * pairs. The two share no state, and each renders only what its caller passes. Bar lengths are
 * relative to the largest count in the list, not to the sum of the counts.
 */
package app.insights.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/** One figure of the statistics: its icon in [color], the value, and its label under it. */
@Composable
fun StatCard(icon: ImageVector, label: String, value: String, color: Color, modifier: Modifier) {
    // The card takes its size and placement only from the caller's modifier; its own shape and
    // surface colour are fixed here.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
    ) {
        Column(Modifier.padding(14.dp)) {
            // With a null content description, accessibility services skip the icon; the label
            // text beside it carries the meaning.
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = color)
            Spacer(Modifier.height(8.dp))
            // The value is shown as given, already formatted by the caller, in bold above its
            // smaller label.
            Text(value, color = AppColors.textPrimary, style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold))
            Text(label, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The counts per category as bars, each as long as its share of the largest count. */
@Composable
fun DashboardBars(categoryCounts: List<Pair<String, Int>>) {
    // Taking at least 1 keeps the divisor positive, so an empty list or all-zero counts give bars
    // of 0 rather than NaN. Example: counts 3 and 12 give largest 12.
    val largest = categoryCounts.maxOfOrNull { it.second }?.coerceAtLeast(1) ?: 1
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each pair yields a "name  count" line and then its bar, in the list's own order.
        for ((category, count) in categoryCounts) {
            Text("$category  $count", color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
            // The outline-coloured box is the full-width track that the accent fill is drawn
            // inside.
            Box(Modifier.fillMaxWidth().height(8.dp).background(AppColors.outline, RoundedCornerShape(4.dp))) {
                // The fill is count / largest of the track, so with largest 12, a count of 3 fills
                // 0.25 and the largest category fills it all.
                Box(Modifier.fillMaxWidth(count.toFloat() / largest).fillMaxHeight().background(AppColors.accent, RoundedCornerShape(4.dp)))
            }
        }
    }
}
