package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's one palette: a dark "vault" look with a cyan accent. Each name below is one of the
 * roles, and every screen takes its colours from here.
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

    // Other names of the same roles, as the screens read them.
    val primary get() = accent
    val highlight get() = accentLight
    val cardSurface get() = surface
    val cardBackground get() = surface
    val chipContainer get() = field
    val chipBorder get() = outline
    val border get() = outline
    val chipSelectedLabel get() = onAccent
    val buttonContent get() = onAccent
    val primaryText get() = textPrimary
    val textColor get() = textPrimary
    val trackColor get() = outline
    val onSurface get() = textPrimary
    val headerText get() = textPrimary
    val menuTextColor get() = textPrimary
    val secondaryText get() = textSecondary
    val menuIconColor get() = textSecondary
    val muted get() = textMuted
    val error get() = danger
    val clearPinTint get() = danger
    val onCardSurface get() = textPrimary

    // The packed values (Color.value) of the menu roles, for the Java files that pass a colour as a long.
    @JvmField val menuTextValue: Long = menuTextColor.value.toLong()
    @JvmField val menuIconValue: Long = menuIconColor.value.toLong()
    @JvmField val dangerValue: Long = danger.value.toLong()
}
