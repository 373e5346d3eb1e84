package app.ui.compose

import androidx.compose.ui.graphics.Color

/**
 * One app as its overview card (ScreenContentLambda2 kind 0) shows it: the icon file or the name's
 * initial on [iconBackground], the name, whether the app is enabled, and its detail rows.
 */
data class AppOverview(
    val name: String,
    val iconPath: String?,
    val iconBackground: Color,
    val enabled: Boolean,
    val details: List<OverviewDetail>,
)

/** One labelled value under an app's overview; a highlighted one is drawn in the accent colours. */
data class OverviewDetail(
    val label: String,
    val value: String,
    val highlighted: Boolean,
)
