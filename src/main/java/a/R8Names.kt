// R8's names for the project's conversation detail screen file and the library members R8 merged into it, pointed at the real API.
package a

import androidx.compose.runtime.Composer
import app.compose.bridge.Composables

/** R8 merged rememberSaveable(inputs, saver, key, init) and a material-icons getter into this class. */
object a_2 {
    fun z(inputs: Array<Any>, saver: Any, key: String?, init: () -> Any, composer: Composer, changed: Int, default: Int): Any? =
        Composables.call("androidx.compose.runtime.saveable.RememberSaveableKt", "rememberSaveable", inputs, saver, key, init, composer, changed, default)
}
