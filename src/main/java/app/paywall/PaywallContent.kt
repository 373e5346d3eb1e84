/*
 * Defines composable lambda values that fill the content slots of buttons, cards and an
 * animated-visibility block on a subscription paywall. The `RowScope` lambdas suit button content
 * slots, which lay their children out in a row. The `ColumnScope` lambdas suit `Card` content.
 * `AnimatedNoticeContent` matches the content of `AnimatedVisibility`. None of them hold state or
 * take parameters; each emits fixed text, icons and styling from `MaterialTheme` and `AppColors`,
 * so callers decide placement, visibility and click handling.
 */
package app.paywall

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.FileDownload
import androidx.compose.material.icons.outlined.Insights
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Restore
import androidx.compose.material.icons.outlined.Rocket
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.ComparisonRow
import app.ui.theme.AppColors

/**
 * The 16 dp icon and 4 dp spacer come before the label, and the surrounding `Row` places the three
 * left to right.
 */
val CopyButton: @Composable RowScope.() -> Unit = {
    Icon(Icons.Outlined.ContentCopy, contentDescription = "Copy", modifier = Modifier.size(16.dp))
    Spacer(Modifier.width(4.dp))
    Text("Copy", style = MaterialTheme.typography.bodySmall)
}

val KeepProButton: @Composable RowScope.() -> Unit = {
    Text("Keep Pro")
}

val DeactivateProButton: @Composable RowScope.() -> Unit = {
    Text("Deactivate Pro", fontWeight = FontWeight.Bold)
}

val RedeemCodeButton: @Composable RowScope.() -> Unit = {
    Text("Have a redeem code?", fontWeight = FontWeight.Medium)
}

val CancelButton: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}

/**
 * The icon's `contentDescription` is null, so accessibility services read only the label text for
 * this button.
 */
val RestorePurchaseButton: @Composable RowScope.() -> Unit = {
    Icon(Icons.Outlined.Restore, null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(6.dp))
    Text("Restore purchase on new device", fontWeight = FontWeight.Medium)
}

/**
 * Emits exactly the same output as `CancelButton`.
 */
val CancelAltButton: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}

/**
 * Unlike `RestorePurchaseButton`, this icon carries a description and the label uses `bodySmall`
 * typography instead of a `Medium` weight.
 */
val EmailCodeButton: @Composable RowScope.() -> Unit = {
    Icon(Icons.Outlined.Email, "Email", modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(6.dp))
    Text("Email code to myself", style = MaterialTheme.typography.bodySmall)
}

/**
 * The inner `Column` fills the card width and centres every line. The price and period are literal
 * strings, so changing the displayed plan means editing this text, since no pricing data is read
 * here.
 */
val PricePlanCard: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Negative letter spacing of -1 sp tightens the digits at display size.
        Text(
            "₹79",
            color = AppColors.accent,
            style = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeight.ExtraBold, letterSpacing = (-1).sp)
        )
        Text("per month", color = AppColors.textSecondary, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(6.dp))
        // The extra 0.7 alpha dims this fine print below the already secondary colour of the
        // period line.
        Text("Cancel anytime • Secure payment via Razorpay", color = AppColors.textSecondary.copy(alpha = 0.7f), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * This is a three-column table: a weighted header `Row`, a divider, then one `ComparisonRow` per
 * feature.
 */
val PlanComparisonCard: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        // The weights 1.4, 1 and 1 split the row width by ratio. The Feature column gets 1.4/3.4,
        // about 41 percent, and Free and Pro get about 29 percent each. `Modifier.weight` is
        // usable here only because these `Text` calls sit inside the `Row` lambda.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                "Feature",
                modifier = Modifier.weight(1.4f),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                "Free",
                modifier = Modifier.weight(1f),
                color = AppColors.textSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                "Pro",
                modifier = Modifier.weight(1f),
                color = AppColors.accent,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold)
            )
        }
        // The divider's 10 dp vertical padding separates the header from the first feature row.
        HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp), color = AppColors.textMuted.copy(alpha = 0.2f))
        // Arguments are in the order feature name, Free value, Pro value, icon, matching the
        // header columns above.
        ComparisonRow("Daily notifications", "200/day", "Unlimited", Icons.Outlined.Notifications)
        ComparisonRow("Ads", "Banner + Interstitial", "No ads", Icons.Outlined.Block)
        ComparisonRow("Keyword alerts", "3 keywords", "Unlimited", Icons.Outlined.Search)
        ComparisonRow("Export formats", "CSV, TXT", "CSV, JSON, PDF, TXT", Icons.Outlined.FileDownload)
        // This row and the two after it pass null in the Free position instead of a text value.
        ComparisonRow("AI Summary Digest", null, "Daily digest", Icons.Outlined.Rocket)
        ComparisonRow("Smart Priority", null, "Auto-priority", Icons.Outlined.Insights)
        ComparisonRow("App Lock", null, "PIN/Biometric", Icons.Outlined.Lock)
    }
}

/**
 * The text colour is a fixed literal, not taken from `AppColors` or the theme, so theme changes do
 * not affect it.
 */
val WelcomeCard: @Composable ColumnScope.() -> Unit = {
    Text(
        "🎉 Welcome to Melrorex Pro! Ads removed & all features unlocked.",
        modifier = Modifier.padding(14.dp),
        color = Color(0xFF81C784),
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * The card's content slot receives `AnimatedBannerCardContent`, which must be a `ColumnScope`
 * lambda because that is the type of `Card`'s content parameter. Its container colour is a fixed
 * literal at 15 percent alpha.
 */
val AnimatedNoticeContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Card(
        modifier = Modifier.padding(bottom = 12.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF4CAF50).copy(alpha = 0.15f)),
        content = AnimatedBannerCardContent
    )
}

/**
 * The `SemiBold` weight gives this label more emphasis than the `Medium` weight of the two cancel
 * labels below.
 */
val ExtendSubscriptionButton: @Composable RowScope.() -> Unit = {
    Text("Extend Subscription", fontWeight = FontWeight.SemiBold)
}

val CancelSubscriptionButton: @Composable RowScope.() -> Unit = {
    Text("Cancel Subscription", fontWeight = FontWeight.Medium)
}

/**
 * The label starts with an emoji followed by two spaces, both part of the displayed text.
 */
val EmailUsCancelButton: @Composable RowScope.() -> Unit = {
    Text("✉️  Email us to cancel billing", fontWeight = FontWeight.Medium)
}
