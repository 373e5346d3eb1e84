package theme

/** The app's palette under the name the paywall's redeem card imports. */
typealias AppColors = app.ui.theme.AppColors
