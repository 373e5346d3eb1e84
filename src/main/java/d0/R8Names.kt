// R8's names for Compose runtime members that the given files call, pointed at the real API.
package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.bridge.Composables

/**
 * ComposableLambdaImpl under R8's name: a composable lambda made outside composition, or one the
 * Compose compiler made already. The given Java files build and hold it by this name, so it is a
 * class; every call goes on to the real composable lambda.
 */
class b_2(lambda: ComposableLambda) : ComposableLambda by lambda {
    /** composableLambdaInstance(key, tracked, block), R8's constructor taking the block first. */
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))
}

/** ComposableLambdaKt. */
object c_2 {
    fun c(key: Int, block: Any, composer: Composer): ComposableLambda =
        Composables.call("androidx.compose.runtime.internal.ComposableLambdaKt", "rememberComposableLambda", key, true, block, composer, 54) as ComposableLambda
}
