package app.settings.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Insights
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import components.ScreenHeader

/** The icon of the statistics' average card. */
fun AverageIcon(): ImageVector = Icons.Outlined.Insights

/** A section's title and subtitle: the screen header under the name the dashboard uses. */
@Composable
fun SectionTitle(title: String, subtitle: String) = ScreenHeader(title, subtitle)
