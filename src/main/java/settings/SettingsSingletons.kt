package settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The fixed contents of the settings cards, shared by every use. */
object SettingsSingletons {
    private val refreshLabel: @Composable RowScope.() -> Unit = { Text("Refresh") }

    /** The label of the capture-controls card's button, which reloads the app list. */
    val buttonContent: ComposableLambda = composableLambdaInstance(-1331542391, false, refreshLabel)
}
