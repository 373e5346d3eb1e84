package app.controls.ui

import app.controls.model.AppControlModel

/**
 * UI model for a single app control row.
 */
data class AppControlItem(
    val packageName: String,
    val model: AppControlModel,
    val enabled: Boolean
) {
    /**
     * The printed name is AppControlItemUi, not AppControlItem, so anything matching this text
     * relies on that spelling.
     */
    override fun toString(): String =
        "AppControlItemUi(packageName=$packageName, model=$model, enabled=$enabled)"
}
