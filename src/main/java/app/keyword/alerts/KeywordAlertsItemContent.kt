/*
 * Draws the fixed rows of the keyword alerts list inside a lazy list item, choosing by kind among
 * the section header, a one-line explanation and a centered empty-state message. The private
 * constructor means only the three companion instances exist, and any kind other than 0 or 1
 * renders the empty state.
 */
package app.keyword.alerts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.components.sectionHeader

internal class KeywordAlertsItemContent private constructor(private val kind: Int) {
    companion object {
        val HEADER = KeywordAlertsItemContent(0)
        val DESCRIPTION = KeywordAlertsItemContent(1)
        val EMPTY_STATE = KeywordAlertsItemContent(2)
    }

    @Composable
    operator fun LazyItemScope.invoke() {
        when (kind) {
            0 -> sectionHeader("Keyword Alerts", "Get notified when key words appear", null)
            1 -> Text(
                "When a notification contains any of these keywords, you'll receive an instant alert.",
                Modifier.padding(vertical = 4.dp),
                AppColors.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
            else -> Box(
                Modifier.fillMaxWidth().padding(top = 40.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "No keywords added yet.\nDefaults: otp, urgent, payment, security, alert",
                    color = AppColors.textSecondary.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
