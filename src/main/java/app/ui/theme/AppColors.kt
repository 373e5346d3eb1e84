package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's one palette: a dark "vault" look with a cyan accent. The screens name the same roles
 * in several ways (AppColors.textPrimary, TextPrimary, VaultColors.textPrimary, ThemeColors...);
 * each name below is one of the roles, and every file points its import here.
 */
object AppColors {
    val background = Color(0xFF0E1117)
    val surface = Color(0xFF1A1F2B)
    val field = Color(0xFF232A38)
    val accent = Color(0xFF26A69A)
    val accentLight = Color(0xFF80CBC4)
    val secondary = Color(0xFF8C7CF0)
    val tertiary = Color(0xFFFFB74D)
    val textPrimary = Color(0xFFECEFF4)
    val textSecondary = Color(0xFFA7AFBF)
    val textMuted = Color(0xFF6E7689)
    val outline = Color(0xFF2F3747)
    val danger = Color(0xFFEF5350)
    val onAccent = Color(0xFF06131A)
    val selection = Color(0xFF16403B)

    // Other names of the same roles, as the screens read them. A name that differs from a role only
    // in its first letter gets its own JVM name.
    @get:JvmName("getAccentRole") val Accent get() = accent
    val accentColor get() = accent
    val primary get() = accent
    val highlight get() = accentLight
    val CardSurface get() = surface
    val cardBackground get() = surface
    val fieldColor get() = field
    val ChipContainer get() = field
    val ChipBorder get() = outline
    @get:JvmName("getOutlineRole") val Outline get() = outline
    val border get() = outline
    val ChipSelectedLabel get() = onAccent
    val buttonContent get() = onAccent
    @get:JvmName("getTextPrimaryRole") val TextPrimary get() = textPrimary
    val primaryText get() = textPrimary
    val textColor get() = textPrimary
    val trackColor get() = outline
    val onSurface get() = textPrimary
    val headerText get() = textPrimary
    val menuTextColor get() = textPrimary
    @get:JvmName("getTextSecondaryRole") val TextSecondary get() = textSecondary
    val secondaryText get() = textSecondary
    val menuIconColor get() = textSecondary
    val muted get() = textMuted
    val mutedColor get() = textMuted
    val error get() = danger
    val ClearPinTint get() = danger
    @get:JvmName("getDangerRole") val Danger get() = danger
    val BorderColor get() = outline
    @get:JvmName("getOnAccentRole") val OnAccent get() = onAccent
    val SurfaceColor get() = surface
    val OnCardSurface get() = textPrimary

    // The packed values (Color.value) of the menu roles, for the Java files that pass a colour as a long.
    @JvmField val menuTextValue: Long = menuTextColor.value.toLong()
    @JvmField val menuIconValue: Long = menuIconColor.value.toLong()
    @JvmField val dangerValue: Long = danger.value.toLong()
}
