// Invented name for WorkManager's database paths that the given files use, pointed at the real API.
package app.ui.compose2

import androidx.work.Logger

/** The WorkManager database's log tag and the files that go with it (WorkDatabasePathHelper's). */
object WorkDatabasePaths {
    val tag: String = Logger.tagWithPrefix("WrkDbPathHelper")
    val suffixes = arrayOf("-journal", "-shm", "-wal")
}
