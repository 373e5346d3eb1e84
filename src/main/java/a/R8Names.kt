// R8's names for the project's conversation detail screen file and the library members R8 merged into it, pointed at the real API.
package a

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.bridge.Composables
import com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel

object ConversationDetailKt {
    @JvmStatic
    @Composable
    fun ConversationDetailScreen(paddingValues: PaddingValues, viewModel: ConversationDetailViewModel?) =
        conversations.ConversationDetailScreen(paddingValues, viewModel)
}

/** R8 merged rememberSaveable(inputs, saver, key, init) and a material-icons getter into this class. */
object a_2 {
    @JvmStatic
    fun m(): ImageVector = Icons.Outlined.ContentCopy

    fun z(inputs: Array<Any>, saver: Any, key: String?, init: () -> Any, composer: Composer, changed: Int, default: Int): Any? =
        Composables.call("androidx.compose.runtime.saveable.RememberSaveableKt", "rememberSaveable", inputs, saver, key, init, composer, changed, default)
}
