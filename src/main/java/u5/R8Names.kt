// R8's names for the project's screen files and the library members R8 merged into them, pointed at the real API.
package u5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.bridge.Composables
import com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel
import com.melrorex.app.presentation.screen.home.HomeViewModel
import com.melrorex.app.presentation.screen.premium.PremiumViewModel

object l_2 {
    /** The notification detail; a restart of it has no back action to hand on. */
    @JvmStatic
    @Composable
    fun NotificationDetailScreen(paddingValues: PaddingValues, viewModel: NotificationDetailViewModel?) =
        detail.NotificationDetailScreen(paddingValues, {}, viewModel)

    @JvmStatic
    fun E(): ImageVector = Icons.Outlined.VisibilityOff

    /** The home screen, as its restart lambda calls it. */
    @JvmStatic
    @Composable
    fun c(
        paddingValues: PaddingValues, onSearch: () -> Unit, onConversations: () -> Unit, onTimeline: () -> Unit,
        onOpen: (String) -> Unit, viewModel: HomeViewModel?,
    ) = home.HomeScreen(paddingValues, onSearch, onConversations, onTimeline, onOpen, viewModel)

    /** Intrinsics.compare(long, long), which R8 merged into this class. */
    @JvmStatic
    fun m(first: Long, second: Long): Int = first.compareTo(second)
}

object PremiumKt {
    @JvmStatic
    @Composable
    fun PremiumScreen(paddingValues: PaddingValues, viewModel: PremiumViewModel?) = premium.PremiumScreen(paddingValues, viewModel)
}

/** R8 merged LazyRow and material-icons getters into this class. */
object d_2 {
    @JvmStatic
    fun x(): ImageVector = Icons.Outlined.Delete

    @JvmStatic
    fun C(): ImageVector = Icons.Outlined.Search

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
