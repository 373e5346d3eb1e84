// Invented names for lifecycle-viewmodel-compose members that the given files call, pointed at the real API.
package app.viewmodel.owner

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import app.compose.bridge.Composables

object StoreOwnerLookup {
    fun current(composer: Composer): ViewModelStoreOwner? =
        Composables.call("androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner", "getCurrent", composer, 0) as ViewModelStoreOwner?
}
