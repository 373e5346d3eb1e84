package app.presentation.screen2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import timeline.TimelineItem

/** ScreenUtils' timeline row as the list rows and the restart lambdas call it, by this name. */
object ScreenUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun NotificationItem(notification: TimelineItem, onClick: () -> Unit, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = { app.presentation.screen2.NotificationItem(notification, onClick) }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
