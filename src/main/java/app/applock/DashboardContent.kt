package app.applock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.material.icons.outlined.NotificationsActive
import androidx.compose.material.icons.outlined.Verified
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chatui.ChatUiState
import app.home.actions.HomeUiState
import app.insights.ui.StatisticsUiState
import app.insights.widgets.DashboardBars
import app.insights.widgets.StatCard
import app.keyword.alerts.KeywordAlertsUiState
import app.paywall.PremiumUiState
import androidx.compose.material.icons.outlined.Insights
import components.ScreenHeader
import app.ui.theme.AppColors
import app.ui.fields.InputLeadingIcon
import app.ui.fields.InputPlaceholder
import app.ui.fields.InputTrailingIcon
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Diamond
import app.ui.widgets.HomeStatsBanner
import androidx.compose.material.icons.outlined.NotificationsNone
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Renders one dashboard fragment chosen by switchIndex. The runtime type of state.value must match
 * the index, or the cast throws ClassCastException during composition. Indexes 0–1 expect
 * AppLockUiState, 2 ChatUiState, 4 HomeUiState, 5 KeywordAlertsUiState, 6–7 a Pair of String? and
 * Boolean, 8–16 PremiumUiState, and 17 and above StatisticsUiState. Index 3 needs the State itself
 * to be a MutableState<String>.
 */
internal class DashboardContent(
    private val switchIndex: Int,
    private val state: State<Any?>,
) {
    @Composable
    fun Content() {
        when (switchIndex) {
            0 -> {
                // Indexes 0, 8, 11 and 16 emit bare children with no own container. The caller's
                // layout arranges them, so the horizontal Spacer assumes a row-like parent such as
                // button content.
                Icon(
                    imageVector = Icons.Outlined.Settings,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = if ((state.value as AppLockUiState).hasPin) {
                        "Update PIN"
                    } else {
                        "Set PIN"
                    },
                    fontWeight = FontWeight.SemiBold,
                )
            }

            1 -> {
                Text(
                    text = (state.value as AppLockUiState).status,
                    modifier = Modifier.padding(12.dp),
                    color = AppColors.textMuted,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            2 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ScreenHeader("Messages", "Your private inbox")
                    // The unread badge appears only for a positive count, so zero or a negative
                    // total shows the title alone.
                    if ((state.value as ChatUiState).totalUnread > 0) {
                        Box(
                            modifier = Modifier
                                .background(AppColors.primary.copy(alpha = 0.18f), RoundedCornerShape(999.dp))
                                .padding(horizontal = 12.dp, vertical = 5.dp),
                        ) {
                            Text(
                                text = "${(state.value as ChatUiState).totalUnread} unread",
                                color = AppColors.textMuted,
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                    }
                }
            }

            3 -> {
                // The field writes each edit straight back into the passed State. That cast is
                // unchecked, so a read-only State or one holding another type fails only on the
                // first keystroke, not on first draw.
                OutlinedTextField(
                    value = state.value as String,
                    onValueChange = {
                        @Suppress("UNCHECKED_CAST")
                        (state as MutableState<String>).value = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = InputPlaceholder,
                    leadingIcon = InputLeadingIcon,
                    trailingIcon = { InputTrailingIcon(state) },
                    singleLine = true,
                    shape = RoundedCornerShape(14.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = AppColors.textPrimary,
                        unfocusedTextColor = AppColors.textPrimary,
                        focusedContainerColor = AppColors.surface,
                        unfocusedContainerColor = AppColors.surface,
                        cursorColor = AppColors.primary,
                        focusedBorderColor = AppColors.primary,
                        unfocusedBorderColor = AppColors.outline,
                    ),
                )
            }

            4 -> {
                HomeStatsBanner("${(state.value as HomeUiState).savedTodayCount} alerts archived today")
            }

            5 -> {
                Row(
                    modifier = Modifier
                        .background(AppColors.primary.copy(alpha = 0.12f), RoundedCornerShape(12.dp))
                        .padding(horizontal = 14.dp, vertical = 10.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Outlined.NotificationsActive,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = AppColors.primary,
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    val activeCount = (state.value as KeywordAlertsUiState).activeCount
                    Text(
                        text = "$activeCount active keyword" + (if (activeCount != 1) "s" else "") + " monitored",
                        color = AppColors.textMuted,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            6 -> {
                // first may be null and then renders as empty text. second must be a non-null
                // Boolean, or the cast in the colour choice throws.
                val result = state.value as Pair<*, *>
                Text(
                    text = result.first as String? ?: "",
                    modifier = Modifier.padding(12.dp),
                    color = if (result.second as Boolean) Color(0xFF81C784) else AppColors.error,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            7 -> {
                Card(
                    modifier = Modifier.padding(bottom = 8.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = if ((state.value as Pair<*, *>).second as Boolean) {
                            Color(0xFF4CAF50).copy(alpha = 0.15f)
                        } else {
                            AppColors.error.copy(alpha = 0.15f)
                        },
                    ),
                ) {
                    // Reuses index 6 with the same Pair, so the tinted card and its text always
                    // agree on success. Changing how index 6 reads the Pair changes this case too.
                    DashboardContent(6, state).Content()
                }
            }

            8 -> {
                // Shows a spinner in place of the label while a purchase action runs. This keeps
                // the content size small so the surrounding button does not jump.
                if ((state.value as PremiumUiState).isProcessing) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text("Redeem", fontWeight = FontWeight.Bold)
                }
            }

            9 -> {
                // A null redeemMessage renders as empty text. The colour still follows
                // redeemSuccess.
                Text(
                    text = (state.value as PremiumUiState).redeemMessage ?: "",
                    modifier = Modifier.padding(12.dp),
                    color = if ((state.value as PremiumUiState).redeemSuccess) {
                        Color(0xFF81C784)
                    } else {
                        AppColors.error
                    },
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            10 -> {
                Card(
                    modifier = Modifier.padding(bottom = 8.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = if ((state.value as PremiumUiState).redeemSuccess) {
                            Color(0xFF4CAF50).copy(alpha = 0.15f)
                        } else {
                            AppColors.error.copy(alpha = 0.15f)
                        },
                    ),
                ) {
                    // Same pattern as index 7: the card tint and the inner text colour are both
                    // driven by redeemSuccess.
                    DashboardContent(9, state).Content()
                }
            }

            11 -> {
                if ((state.value as PremiumUiState).isProcessing) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text("Restore Pro", fontWeight = FontWeight.Bold)
                }
            }

            12 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Verified,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = Color(0xFF4CAF50),
                    )
                    Spacer(modifier = Modifier.width(14.dp))
                    Column {
                        Text(
                            text = "Pro Active",
                            color = Color(0xFF81C784),
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                        )
                        val expiryMs = (state.value as PremiumUiState).expiryMs
                        // A zero or negative expiry hides the renewal line entirely. Otherwise the
                        // date is formatted in the device's default locale and time zone.
                        if (expiryMs > 0L) {
                            Text(
                                text = "Renews: " + SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date(expiryMs)),
                                color = AppColors.textSecondary,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }

            13 -> renderCaptureStats()
            14 -> {
                // Only the error colour is used, whatever the message says. A null message renders
                // as empty text.
                Text(
                    text = (state.value as PremiumUiState).paymentError ?: "",
                    modifier = Modifier.padding(14.dp),
                    color = AppColors.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            15 -> renderPaymentErrorCard()
            16 -> renderSubscribeButton()
            17 -> renderStatsRow()
            else -> {
                DashboardBars((state.value as StatisticsUiState).categoryCounts)
            }
        }
    }

    @Composable
    private fun renderCaptureStats() {
        val count = (state.value as PremiumUiState).dailyCaptureCount
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(
                    text = "Today's Captures",
                    color = AppColors.textPrimary,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                )
                Text(
                    text = "Resets daily at midnight",
                    color = AppColors.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Text(
                text = "$count/200",
                color = if (count >= 200) AppColors.error else Color(0xFF81D4FA),
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
            )
        }
    }

    @Composable
    private fun renderPaymentErrorCard() {
        Card(
            modifier = Modifier.padding(bottom = 12.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.error.copy(alpha = 0.15f)),
        ) {
            // Wraps index 14 in an error-tinted card. The card still shows, as empty padding, when
            // paymentError is null.
            DashboardContent(14, state).Content()
        }
    }

    @Composable
    private fun renderSubscribeButton() {
        // The spinner here uses a dark colour and a 22 dp size, matching the Diamond icon it
        // replaces. The trailing Spacer keeps the text in the same place in both states.
        if ((state.value as PremiumUiState).isProcessing) {
            CircularProgressIndicator(
                modifier = Modifier.size(22.dp),
                color = Color(0xFF1A1A1A),
                strokeWidth = 2.dp,
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text("Processing...", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        } else {
            Icon(
                imageVector = Icons.Outlined.Diamond,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text("Subscribe to Pro \u2022 \u20b979/mo", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }

    @Composable
    private fun renderStatsRow() {
        val stats = state.value as StatisticsUiState
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // weight(1f) on each card splits the row width into three equal parts.
            StatCard(
                Icons.Outlined.NotificationsNone,
                "Total",
                stats.totalCount.toString(),
                AppColors.primary,
                Modifier.weight(1f),
            )
            StatCard(
                Icons.Outlined.CalendarToday,
                "Today",
                stats.todayCount.toString(),
                AppColors.tertiary,
                Modifier.weight(1f),
            )
            StatCard(
                Icons.Outlined.Insights,
                "Avg/Day",
                String.format("%.1f", stats.averagePerDay),
                AppColors.secondary,
                Modifier.weight(1f),
            )
        }
    }
}
