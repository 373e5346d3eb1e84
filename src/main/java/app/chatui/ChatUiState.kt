package app.chatui

// ─── UI State ─────────────────────────────────────────────────────────────────
data class ChatUiState(
    val totalUnread: Int = 0,
    val groups: List<ChatAppGroupUi> = emptyList(),
    val isEmpty: Boolean = true
)
