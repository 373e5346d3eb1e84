// Invented name for the project's border helper that the given files call, pointed at the helper.
package app.presentation.components

/** The chips' border styles: the project's border helper. */
typealias ChipStyles = app.ui.theme.AppBorders
