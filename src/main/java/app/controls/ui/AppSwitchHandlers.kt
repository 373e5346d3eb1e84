package app.controls.ui

import androidx.lifecycle.viewModelScope
import com.melrorex.app.presentation.screen.controls.AppControlsViewModel
import kotlinx.coroutines.launch

/**
 * An app row's capture switch (kind 0): flips the app's capture. toggleApp takes whether the app
 * is captured now, so the switch's new value is what gets stored.
 */
class AppSwitchHandler(
    private val viewModel: AppControlsViewModel,
    private val item: AppControlItem,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(checked: Any?) = viewModel.toggleApp(item.packageName, item.enabled)
}

/** A channel switch of an app row (kind 0): stores whether that channel of the app is captured. */
class AppRowHandler(
    private val kind: Int,
    private val viewModel: AppControlsViewModel,
    private val item: AppControlItem,
) : (Any?, Any?) -> Unit {
    override fun invoke(channelId: Any?, enabled: Any?) {
        viewModel.viewModelScope.launch {
            viewModel.settingsPreferences.setChannelEnabled(item.packageName, channelId as String?, enabled as Boolean)
        }
    }
}
