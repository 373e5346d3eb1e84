/*
 * Shows the PIN gate. All of its state lives in remembered holders that are handed to helper
 * objects: the PIN being typed, an error message, the count of failed tries, the lockout deadline
 * and the seconds left. Typing goes through StateSetter into pin. Tapping the button sends the PIN
 * to the view model, whose answer goes first to PinAttemptHandler and then to onResult.
 * LockoutTimerJob restarts whenever the deadline changes, and while secondsLeft is above zero the
 * field and the button stay disabled.
 */
package unlock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.applock.LockoutTimerJob
import app.applock.PinAttemptHandler
import app.applock.StateSetter
import app.applock.UnlockButton
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.applock.AppLockViewModel

/**
 * The app-lock gate: the PIN field and "Unlock". Each answer goes to [PinAttemptHandler] (three
 * wrong PINs start a 30-second lockout, counted down by [LockoutTimerJob]) and to [onResult]
 * (true for the right PIN). [viewModel] null means the screen's own (Hilt) view model.
 */
@Composable
fun UnlockScreen(paddingValues: PaddingValues, onResult: (Boolean) -> Unit, viewModel: AppLockViewModel?) {
    val model = viewModel ?: hiltViewModel<AppLockViewModel>()
    // These holders use remember, not rememberSaveable, so the PIN, the attempt count and the
    // deadline start again from their initial values if the screen leaves composition or the
    // activity is recreated.
    val pin = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    val failedAttempts = remember { mutableIntStateOf(0) }
    // A deadline of 0L stands for no lockout.
    val lockoutUntil = remember { mutableLongStateOf(0L) }
    val secondsLeft = remember { mutableIntStateOf(0) }
    // Built once with no keys, the handler keeps references to these same state objects, so it
    // always reads and writes their current values.
    val onAnswer = remember { PinAttemptHandler(message, failedAttempts, lockoutUntil, pin) }
    val onPinChange = remember { StateSetter(pin, 0) }
    // The effect is keyed on the deadline's value, so each new deadline cancels the running job
    // and starts a fresh one. On first composition, with the deadline at 0, it also runs once.
    LaunchedEffect(lockoutUntil.longValue) { LockoutTimerJob(lockoutUntil, secondsLeft, message).run() }
    // The lock follows secondsLeft rather than the deadline, so the field and button come back as
    // soon as the countdown reaches 0. For example, at 30 seconds left they are disabled.
    val lockedOut = secondsLeft.intValue > 0
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.background).padding(paddingValues).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(Icons.Outlined.Lock, contentDescription = null, modifier = Modifier.size(56.dp), tint = AppColors.accent)
        Spacer(Modifier.height(16.dp))
        Text(
            text = "Enter your PIN",
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(24.dp))
        OutlinedTextField(
            value = pin.value,
            onValueChange = onPinChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = !lockedOut,
            label = { Text("PIN") },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        // The spacer and the error text are both inside let, so no room is reserved while there is
        // no message.
        message.value?.let {
            Spacer(Modifier.height(8.dp))
            Text(it, color = AppColors.danger, style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.height(16.dp))
        // onAnswer runs before onResult, so the attempt bookkeeping is updated before the caller
        // reacts, for example by navigating away. Because the button needs a non-empty PIN, an
        // empty PIN never reaches unlock.
        Button(
            onClick = { model.unlock(pin.value) { unlocked -> onAnswer(unlocked); onResult(unlocked) } },
            modifier = Modifier.fillMaxWidth(),
            enabled = !lockedOut && pin.value.isNotEmpty(),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent, contentColor = AppColors.onAccent),
        ) {
            UnlockButton()
        }
    }
}
