package queries;

import androidx.room.RoomSQLiteQuery;

/** Room's pooled query objects (RoomSQLiteQuery.acquire), under the name NotificationDao_Impl uses. */
public final class QueryPool {
    private QueryPool() {}

    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argumentCount);
    }
}
