package cursors;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's column lookup (CursorUtil), under the name NotificationDao_Impl uses. */
public final class CursorColumns {
    private CursorColumns() {}

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
