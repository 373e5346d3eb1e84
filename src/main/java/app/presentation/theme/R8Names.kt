// Invented name for the project's palette that the given files read, pointed at the palette.
package app.presentation.theme

typealias AppColors = app.ui.theme.AppColors
