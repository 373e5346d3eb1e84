@file:JvmName("SettingsScreenKt")
@file:JvmMultifileClass

package settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrorex.app.presentation.screen.applock.AppLockViewModel

/** Placeholder until the app lock screen is written (issue 8): its title only. */
@Composable
fun AppLockScreen(paddingValues: PaddingValues, viewModel: AppLockViewModel?) {
    Text("App Lock", Modifier.padding(paddingValues))
}
