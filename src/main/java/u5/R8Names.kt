// R8's names for the project's notification detail screen and for LazyRow, which R8 merged into the screen files, pointed at them.
package u5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.bridge.Composables
import com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel

object l_2 {
    /** The notification detail; a restart of it has no back action to hand on. */
    @JvmStatic
    @Composable
    fun NotificationDetailScreen(paddingValues: PaddingValues, viewModel: NotificationDetailViewModel?) =
        detail.NotificationDetailScreen(paddingValues, {}, viewModel)

}
/** R8 merged LazyRow into this class. */
object d_2 {
    fun e(
        modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, horizontalArrangement: Any?,
        verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer,
        changed: Int, default: Int,
    ) {
        Composables.call(
            "androidx.compose.foundation.lazy.LazyDslKt", "LazyRow", modifier, state, contentPadding, reverseLayout,
            horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, default,
        )
    }
}
