package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app's own icon names, each a Material icon.
 */
object AppIcons {
    /** The empty chat list's picture: an empty speech bubble. */
    fun emptyChat(): ImageVector = Icons.Outlined.ChatBubbleOutline
}
