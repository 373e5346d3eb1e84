// Invented names for the project's palette that the given files read, pointed at the palette.
package theme

import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors

typealias VaultColors = AppColors

val Accent: Color get() = AppColors.Accent

val AccentColor: Color get() = AppColors.accent

val BorderColor: Color get() = AppColors.BorderColor

val CardSurface: Color get() = AppColors.CardSurface

val CardBackground: Color get() = AppColors.surface

val Danger: Color get() = AppColors.Danger

val OnAccent: Color get() = AppColors.OnAccent

val OnCardSurface: Color get() = AppColors.OnCardSurface

val SurfaceColor: Color get() = AppColors.SurfaceColor

val TextMuted: Color get() = AppColors.textMuted

val TextPrimary: Color get() = AppColors.TextPrimary

val TextSecondary: Color get() = AppColors.TextSecondary
