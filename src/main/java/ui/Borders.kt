package ui

/** The app's one border helper under the name the paywall's redeem card imports. */
typealias Borders = app.ui.theme.AppBorders
