// R8's names for Compose runtime members that the given files call, pointed at the real API.
package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.bridge.Composables

/** ComposableLambdaKt. */
object c_2 {
    fun c(key: Int, block: Any, composer: Composer): ComposableLambda =
        Composables.call("androidx.compose.runtime.internal.ComposableLambdaKt", "rememberComposableLambda", key, true, block, composer, 54) as ComposableLambda
}
