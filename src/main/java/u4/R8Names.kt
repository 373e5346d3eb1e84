// R8's names for the project's colour constants that the given files read, pointed at the palette.
package u4

import app.ui.theme.AppColors

/** The home menu's colours as compiled code holds them, their packed values. */
object b_2 {
    /** The menu text. */
    @JvmField
    val e: Long = AppColors.menuTextValue

    /** The menu icons. */
    @JvmField
    val g: Long = AppColors.menuIconValue

    /** The delete item's text and icon. */
    @JvmField
    val k: Long = AppColors.dangerValue
}
