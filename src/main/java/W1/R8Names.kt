// R8's names for navigation and lazy-list members that the given files call, pointed at the real API.
package W1

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

typealias D_2 = NavController

@Suppress("UNCHECKED_CAST")
fun NavController.l(route: String, builder: Any) = navigate(route) { (builder as (NavOptionsBuilder) -> Any?)(this) }

/** The key of the item at an index, as LazyListScope.items(list, key) builds it from the item's key. */
@Suppress("UNUSED_PARAMETER")
fun p_2(kind: Int, key: (Any?) -> Any, items: List<*>): (Int) -> Any = { index -> key(items[index]) }
