/*
 * Shows the notification-access gate and brings the user back through it by watching the
 * lifecycle. A lifecycle observer is tied to the current owner. It flags a pause and, on the next
 * resume, calls the latest continue callback. The settings button only opens the system screen.
 * The app then pauses and resumes on return, and that resume carries the flow on. The text button
 * offers the same continue step directly.
 */
package permission

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.NotificationsActive
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui.theme.AppColors

/**
 * The notification-access gate: why access is needed, a button to the system screen where it is
 * granted ([onOpenSettings]) and [onContinue], which goes on once access is granted. [onContinue]
 * also runs by itself each time the user comes back to the app (after it was paused, e.g. in the
 * system settings).
 */
@Composable
fun PermissionScreen(onOpenSettings: () -> Unit, onContinue: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is built once per lifecycle owner. rememberUpdatedState lets it call the newest
    // onContinue without being removed and added again.
    val currentOnContinue = rememberUpdatedState(onContinue)
    DisposableEffect(lifecycleOwner) {
        // addObserver delivers the events up to the owner's current state. A screen shown while
        // the app is resumed would otherwise get ON_RESUME at once and continue before the user
        // did anything, so a pause must come first.
        var paused = false
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) paused = true
            // For example: Open settings is tapped, the app pauses, access is granted, and the
            // return fires ON_RESUME, which continues. The flag is never reset, so every later
            // resume continues too.
            if (event == Lifecycle.Event.ON_RESUME && paused) currentOnContinue.value()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when the owner changes, stops calls after the
        // screen has left composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.background).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(Icons.Outlined.NotificationsActive, contentDescription = null, modifier = Modifier.size(64.dp), tint = AppColors.accent)
        Spacer(Modifier.height(24.dp))
        Text(
            text = "Allow notification access",
            color = AppColors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = "Melrorex needs notification access to keep your notifications. Turn it on for Melrorex in the list that opens.",
            color = AppColors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(32.dp))
        // This only hands off to the caller. Nothing on this screen changes when settings open.
        Button(
            onClick = onOpenSettings,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent, contentColor = AppColors.onAccent),
        ) {
            Text("Open settings")
        }
        // The manual path passes the same callback, so both paths lead to one check, whatever the
        // caller does there.
        TextButton(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
            Text("I've allowed access", color = AppColors.accentLight)
        }
    }
}
