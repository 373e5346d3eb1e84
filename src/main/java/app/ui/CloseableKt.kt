package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.EventBusy
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the timeline, under the holder name its files call them by. */
object CloseableKt {
    /** The icon of an empty day. */
    fun emptyStateIcon(): ImageVector = Icons.Outlined.EventBusy
}
