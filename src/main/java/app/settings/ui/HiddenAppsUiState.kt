/*
 * Screen state holding the list of hidden apps as plain Any elements.
 */
package app.settings.ui

data class HiddenAppsUiState(
    val hiddenApps: List<Any>,
)
