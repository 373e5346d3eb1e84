// Invented names for Compose runtime members that the given files call, pointed at the real API.
package app.ui.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.bridge.Composables
import kotlinx.coroutines.flow.StateFlow

object StateCollector {
    @Suppress("UNCHECKED_CAST")
    fun <T> collect(flow: StateFlow<T>, composer: Composer): State<T> =
        Composables.call("androidx.compose.runtime.SnapshotStateKt", "collectAsState", flow, null, composer, 0, 1) as State<T>
}
