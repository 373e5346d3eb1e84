// Invented names for the lazy-list lambdas that the given files build, pointed at the real API.
package app.lists

/** The content type of each item, as LazyListScope.items(list) builds it by default: none. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ItemContentTypeLambda(kind: Int, items: List<*>): (Int) -> Any? = { null }
