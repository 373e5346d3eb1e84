package sql;

import androidx.room.util.StringUtil;

/** Room's bind placeholders (StringUtil.appendPlaceholders), under the name NotificationDao_Impl uses. */
public final class PlaceholderBuilder {
    private PlaceholderBuilder() {}

    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
