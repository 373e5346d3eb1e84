package ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import settings.SettingsPreferences

/**
 * The activity's content (MainContentLambda draws it).
 */
@Composable
fun MainContent(settingsPreferences: SettingsPreferences) {
    MaterialTheme {
        Surface {
            Text("Melrorex")
        }
    }
}
