/*
 * Holds one daily bucket: its start in epoch milliseconds and the number of rows in it.
 */
package com.melrorex.app.data.local.dao

data class DayCountRow(
    val dayStartMillis: Long,
    val count: Int
)
