// Invented names for the project's palette that the given files read, pointed at the palette.
package app.theme

import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors

/** The tint of the clear-PIN button. */
val ClearPinTint: Color get() = AppColors.ClearPinTint

/** The colour of a section's header. */
val SectionHeaderColor: Color get() = AppColors.headerText
