// R8's names for Compose saveable members that the given files call, pointed at the real API.
package U1

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Saver(save, restore). R8 merged its class with others; 6 is its kind there. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun d_2(kind: Int, save: Any, restore: Any): Saver<Any?, Any> =
    Saver(save as SaverScope.(Any?) -> Any?, restore as (Any) -> Any?)
