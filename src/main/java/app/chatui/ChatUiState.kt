package app.chatui

// ─── UI State ─────────────────────────────────────────────────────────────────
data class ChatUiState(
    val groups: List<ChatAppGroupUi> = emptyList(),
    val totalUnread: Int = 0,
    val isEmpty: Boolean = true
)
