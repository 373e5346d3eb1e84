// Invented names for hilt-navigation-compose members that the given files call, pointed at the real API.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.viewmodel.factory

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

object FactoryResolver {
    /** Hilt's factory for a navigation entry (as hiltViewModel() takes it), else the owner's own. */
    fun resolve(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
        if (owner is NavBackStackEntry) HiltViewModelFactory(composer.consume(LocalContext), owner)
        else (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
}
