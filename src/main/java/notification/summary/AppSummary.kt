/*
 * Pairs an app name with an integer count as immutable value data.
 */
package notification.summary

data class AppSummary(
    val appName: String,
    val count: Int,
)
