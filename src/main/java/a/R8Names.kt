// R8's name for rememberSaveable, which R8 merged into the conversation detail screen file, pointed at the real API.
package a

import androidx.compose.runtime.Composer
import app.compose.bridge.Composables

/** R8 merged rememberSaveable(inputs, saver, key, init) into this class. */
object a_2 {
    fun z(inputs: Array<Any>, saver: Any, key: String?, init: () -> Any, composer: Composer, changed: Int, default: Int): Any? =
        Composables.call("androidx.compose.runtime.saveable.RememberSaveableKt", "rememberSaveable", inputs, saver, key, init, composer, changed, default)
}
