package settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** The fixed contents of the settings cards, shared by every use. */
object SettingsSingletons {
    private val refreshLabel: @Composable () -> Unit = { Text("Refresh") }

    /**
     * The label of the capture-controls card's button, which reloads the app list. Its block is a
     * plain (RowScope, Composer, Int) function: a composable lambda there fails the block's cast.
     */
    @Suppress("UNCHECKED_CAST")
    val buttonContent = composableLambdaInstance(-1331542391, false, { _: RowScope, composer: Composer, changed: Int ->
        (refreshLabel as (Composer, Int) -> Unit)(composer, changed)
    })
}
