// Invented names for WorkManager and project members, and R8's for a material-icons getter, that the given files call, pointed at the real API.
package app.ui.compose2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.work.Logger
import app.notification.model.CapturedNotification
import app.notification.mapper.toEntity as storedRow

/** The WorkManager database's log tag and the files that go with it (WorkDatabasePathHelper's). */
object WorkDatabasePaths {
    val tag: String = Logger.tagWithPrefix("WrkDbPathHelper")
    val suffixes = arrayOf("-journal", "-shm", "-wal")
}

fun CapturedNotification.toEntity() = storedRow()

/** R8 moved this icon's getter into a class of its own. */
object t_2 {
    @JvmStatic
    fun G(): ImageVector = Icons.Outlined.CheckCircle
}
