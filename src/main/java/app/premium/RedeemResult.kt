package app.premium

/** 兑换或恢复操作的结果 */
data class RedeemResult(
    val success: Boolean,
    val message: String
)
