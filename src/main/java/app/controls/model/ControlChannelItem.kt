package app.controls.model

/**
 * One notification channel of an app as captured: a null [channelId] is the general path (no
 * channel). A channel is enabled unless "package|channelId" is among the blocked channels.
 */
data class ControlChannelItem(
    val channelId: String?,
    val displayName: String,
    val description: String,
    val isEnabled: Boolean,
)
