// Invented names for Compose runtime members that the given files call, pointed at the real API.
package app.ui.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.bridge.Composables

object ComposableLambdaFactory {
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda =
        Composables.call("androidx.compose.runtime.internal.ComposableLambdaKt", "rememberComposableLambda", key, true, block, composer, 54) as ComposableLambda
}
