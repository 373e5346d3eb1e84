// R8's names for foundation lazy-list members that the given files call, pointed at the real API.
package B

import androidx.compose.foundation.lazy.LazyListScope

/** LazyListScope.item with no key and no content type. */
fun n0(scope: LazyListScope, content: Any) = scope.item(null, null, composable(content))

fun LazyListScope.o0(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, composable(itemContent))

/**
 * A composable lambda as the function type that takes it. A plain cast would check its arity, and
 * a ComposableLambda reports the first one it implements (2) whatever its use.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> composable(content: Any): T = content as T
