// Invented name for the project's palette that the given files read, pointed at the palette.
package theme

typealias VaultColors = app.ui.theme.AppColors
