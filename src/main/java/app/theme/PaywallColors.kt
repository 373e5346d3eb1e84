package app.theme

import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors

/** The paywall's accent: the teal that the restore card's buttons are drawn in. */
val PaywallCyan: Color get() = AppColors.accent

/** The paywall's secondary text. */
val PaywallSecText: Color get() = AppColors.textSecondary

/** The paywall's third text colour (its dividers). */
val PaywallTerText: Color get() = AppColors.textMuted
