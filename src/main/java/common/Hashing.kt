package common

import androidx.room.util.newStringBuilder as roomStringBuilder

/** Room's SQL builder (StringUtil.newStringBuilder), started with [sql]: NotificationDao_Impl builds its IN lists so. */
fun newBuilder(sql: String): StringBuilder = roomStringBuilder().append(sql)
