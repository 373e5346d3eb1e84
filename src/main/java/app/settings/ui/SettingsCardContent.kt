/*
 * Draws the body of one settings card inside a column scope supplied by the caller, choosing the
 * layout from the card index given at construction. Both branches read the shared settings State
 * and send every change back through view model setters. The view model therefore owns the values,
 * and the controls only reflect what it publishes next.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeleteSweep
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.settings.SettingsViewModel

// Content of the settings cards: index 0 is the privacy card, any other index the auto-delete card.
class SettingsCardContent(
    private val index: Int,
    private val viewModel: SettingsViewModel,
    private val content: State<SettingsUiState>,
) {
    @Composable
    operator fun invoke(
        cardScope: ColumnScope,
    ) {
        when (index) {
            0 -> {
                Column(
                    modifier = Modifier.padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Each `by content` delegate reads the same State object. Reading it during
                    // composition subscribes this scope, so any new SettingsUiState redraws these
                    // rows.
                    val incognito by content
                    // The switch keeps no state of its own: a toggle calls setIncognito, and the
                    // row changes only after the view model publishes a new state.
                    SettingsSwitchRow(
                        icon = Icons.Outlined.VisibilityOff,
                        label = "Incognito Mode",
                        checked = incognito.incognito,
                        onChecked = viewModel::setIncognito,
                    )
                    val appLock by content
                    // Works the same way as the incognito row, but reads and writes the app-lock
                    // flag.
                    SettingsSwitchRow(
                        icon = Icons.Outlined.Lock,
                        label = "App Lock",
                        checked = appLock.appLock,
                        onChecked = viewModel::setAppLock,
                    )
                }
            }

            else -> {
                Column(modifier = Modifier.padding(14.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val autoDeleteDays by content
                        Icon(
                            imageVector = Icons.Outlined.DeleteSweep,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = AppColors.primary,
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        // The label reads the stored value, so with autoDeleteDays = 30 it shows
                        // "Auto-delete after 30 days" and updates in step with the slider.
                        val autoDeleteLabel = "Auto-delete after ${autoDeleteDays.autoDeleteDays} days"
                        Text(
                            text = autoDeleteLabel,
                            color = AppColors.textColor,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    val days by content
                    // The slider works in floats, so the stored whole-day count is converted for
                    // it.
                    val daysFloat = days.autoDeleteDays.toFloat()
                    // Slider positions run from 1 to 90 days. No steps are set, so the value moves
                    // continuously between the two ends.
                    val sliderRange = 1f..90f
                    val sliderColors =
                        SliderDefaults.colors(
                            thumbColor = AppColors.primary,
                            activeTrackColor = AppColors.primary,
                            inactiveTrackColor = AppColors.trackColor,
                        )
                    val sliderModifier = Modifier.padding(top = 4.dp)
                    // toInt truncates, so a drag to 45.8 stores 45. The slider fires this on every
                    // intermediate drag value, not only when the drag is released.
                    val setter: (Float) -> Unit = { viewModel.setAutoDeleteDays(it.toInt()) }
                    // The value comes back from state, so the thumb moves only as the view model
                    // updates content after each setAutoDeleteDays call.
                    Slider(
                        value = daysFloat,
                        onValueChange = setter,
                        modifier = sliderModifier,
                        enabled = true,
                        valueRange = sliderRange,
                        colors = sliderColors,
                    )
                }
            }
        }
    }
}
