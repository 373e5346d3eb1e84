package app.ui

/** The app's palette under the name the dashboard pieces import. */
typealias ThemeColors = app.ui.theme.AppColors
