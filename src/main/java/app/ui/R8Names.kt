// Invented name for the project's palette that the given files read, pointed at the palette.
package app.ui

import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors

/** The palette's roles that the timeline reads, and the menu colours as compiled code holds them (their packed values). */
object SingletonComposables {
    val accent: Color get() = AppColors.accent
    val cardBackground: Color get() = AppColors.cardBackground
    val headerText: Color get() = AppColors.headerText
    val textPrimary: Color get() = AppColors.textPrimary
    val textSecondary: Color get() = AppColors.textSecondary

    @JvmField
    val menuTextColor: Long = AppColors.menuTextValue

    @JvmField
    val menuIconColor: Long = AppColors.menuIconValue
}
