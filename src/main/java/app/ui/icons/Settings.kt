package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the app lock's PIN button: a gear. */
fun Settings(): ImageVector = Icons.Outlined.Settings
