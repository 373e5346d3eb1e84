/*
 * Holds one row of a grouped count query: a name and how many rows share it.
 */
package com.melrorex.app.data.local.dao

data class AppCountRow(
    val appName: String,
    val count: Int
)
