// Invented name for the project's palette that the given Java files read, pointed at the palette.
package app.ui

import app.ui.theme.AppColors

/** The menu colours as compiled code holds them, their packed values. */
object SingletonComposables {
    @JvmField
    val menuTextColor: Long = AppColors.menuTextValue

    @JvmField
    val menuIconColor: Long = AppColors.menuIconValue
}
