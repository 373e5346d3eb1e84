// Invented names for Compose and lifecycle members that the given files call, pointed at the real API.
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose.bridge.Composables

object ScreenElements {
    fun lazyColumn(
        modifier: Modifier, state: Any?, contentPadding: PaddingValues, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) {
        Composables.call(
            "androidx.compose.foundation.lazy.LazyDslKt", "LazyColumn", modifier, state, contentPadding, reverseLayout,
            verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, default,
        )
    }
}

/** viewModel(): the owner's view model of that class, made by [factory] when it has none yet. */
object ViewModelCreator {
    fun <T : ViewModel> create(modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, extras: CreationExtras, composer: Composer): ViewModel =
        ViewModelProvider.create(owner.viewModelStore, factory, extras)[modelClass.kotlin]
}
