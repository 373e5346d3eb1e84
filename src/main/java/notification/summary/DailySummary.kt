/*
 * Bundles per-category counts, AppSummary entries, insight strings, a headline and detailed text
 * as value data.
 */
package notification.summary

data class DailySummary(
    val totalCount: Int,
    val otpCount: Int,
    val deliveryCount: Int,
    val paymentCount: Int,
    val socialCount: Int,
    val topApps: List<AppSummary>,
    val insights: List<String>,
    val headline: String,
    val detailedText: String,
)
