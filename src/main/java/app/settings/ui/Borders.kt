package app.settings.ui

/** The app's one border helper under the name the restore card imports. */
typealias Borders = app.ui.theme.AppBorders
