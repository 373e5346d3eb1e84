// R8's names for navigation and lazy-list members that the given files call, pointed at the real API.
package W1

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/** The app's NavHostController (the navigation host's controller, a NavController). */
typealias D_2 = NavHostController

@Suppress("UNCHECKED_CAST")
fun NavController.l(route: String, builder: Any) = navigate(route) { (builder as (NavOptionsBuilder) -> Any?)(this) }

/** The key of the item at an index, as LazyListScope.items(list, key) builds it from the item's key. */
@Suppress("UNUSED_PARAMETER")
fun p_2(kind: Int, key: (Any?) -> Any, items: List<*>): (Int) -> Any = { index -> key(items[index]) }

typealias H_2 = NavOptionsBuilder

typealias P = PopUpToBuilder

/** popUpTo(route, builder). */
@Suppress("UNCHECKED_CAST")
fun NavOptionsBuilder.a(route: String, builder: Any) = popUpTo(route, builder as PopUpToBuilder.() -> Unit)

/** launchSingleTop. */
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }

/** inclusive. */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) {
        inclusive = value
    }
