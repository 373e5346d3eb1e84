/*
 * Builds the app lock settings, sharing the JVM facade SettingsScreenKt with other settings files.
 * The view model's uiState is collected once and passed as a State to the pieces that read it. The
 * PIN text lives only in this composition, and the buttons send it to the view model. Lock, PIN
 * and clear actions go to the view model. What the screen shows changes only when uiState emits
 * again.
 */
@file:JvmName("SettingsScreenKt")
@file:JvmMultifileClass

package settings

import components.ScrollScreen
import components.SurfaceCard
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.applock.ClearPinButton
import app.applock.DashboardContent
import app.applock.StateSetter
import app.settings.ui.SettingsSwitchRow
import app.ui.compose.ScreenContentLambda2
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.applock.AppLockViewModel

/**
 * The app lock screen, from the given pieces: the lock switch, the PIN field (cut to 6 by
 * [StateSetter] mode 1) with DashboardContent's "Set PIN"/"Update PIN" button (0) and the status
 * line (1), "Clear PIN" while a PIN is set, and ScreenContentLambda2's biometric status card (1).
 * Every action goes through [AppLockViewModel]'s jobs; the screen shows its uiState. [viewModel]
 * null means the screen's own (Hilt) view model.
 */
@Composable
fun AppLockScreen(paddingValues: PaddingValues, viewModel: AppLockViewModel?) {
    val model = viewModel ?: hiltViewModel<AppLockViewModel>()
    // Each uiState emission recomposes the readers. The State object itself, not its value, goes
    // to DashboardContent, so those pieces read it where they are composed.
    val state = model.uiState.collectAsState()
    // remember, not rememberSaveable, so the typed PIN is lost when the screen leaves composition
    // or the activity is recreated. It is also not cleared after setPin.
    val pin = remember { mutableStateOf("") }
    // Remembered so the field gets the same setter instance on every recomposition. The setter
    // writes into pin.
    val onPinChange = remember { StateSetter(pin, 1) }
    val context = LocalContext.current
    ScrollScreen(paddingValues, "App Lock", 12.dp) {
        SurfaceCard {
            Column(modifier = Modifier.padding(14.dp)) {
                // The switch's checked value comes from uiState, so a toggle shows only once the
                // view model has emitted the new state.
                SettingsSwitchRow(Icons.Outlined.Lock, "Enable App Lock", state.value.enabled, model::setLockEnabled)
            }
        }
        SurfaceCard {
            Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The mask hides what is typed. The number keyboard only suggests digits, so any
                // limit on the text is left to the setter.
                OutlinedTextField(
                    value = pin.value,
                    onValueChange = onPinChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("PIN") },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                )
                // The field's text goes to setPin exactly as it is, including an empty string. The
                // screen makes no check of its own.
                Button(
                    onClick = { model.setPin(pin.value) },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent, contentColor = AppColors.onAccent),
                ) {
                    DashboardContent(0, state).Content()
                }
                // hasPin comes from uiState, so Clear PIN appears or disappears only after the
                // view model updates.
                if (state.value.hasPin) {
                    OutlinedButton(onClick = model::clearPin, modifier = Modifier.fillMaxWidth()) {
                        ClearPinButton()
                    }
                }
                DashboardContent(1, state).Content()
            }
        }
        SurfaceCard {
            // The biometric card is invoked directly with this card's column scope, the current
            // composer and 0, the arguments a composable lambda of that shape takes.
            ScreenContentLambda2(context, 1).invoke(this, currentComposer, 0)
        }
    }
}

