// Stand-in for androidx.room:room-paging, which no registry here serves: the constructor and the
// row conversion that NotificationDao_Impl.pagingSource() uses, on the stand-in PagingSource.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

abstract class LimitOffsetPagingSource<Value : Any>(
    val sourceQuery: RoomSQLiteQuery,
    val db: RoomDatabase,
    vararg val tables: String,
) : PagingSource<Int, Value>() {
    abstract fun convertRows(cursor: Cursor): List<Value>
}
