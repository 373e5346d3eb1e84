package app.controls.model

/**
 * One app on the capture-controls screen: its label, a status line ("Capturing notifications",
 * "Blocked - notifications ignored", ...), when it was installed (0 when unknown) and the
 * channels it has posted on.
 */
data class AppControlModel(
    val label: String,
    val status: String,
    val firstInstallTime: Long,
    val channels: List<ControlChannelItem>,
)
