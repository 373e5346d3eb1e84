package app.controls.ui

/**
 * Aggregated UI state for the screen.
 */
data class AppControlsUiState(
    val items: List<AppControlItem>,
    val isLoading: Boolean
)
