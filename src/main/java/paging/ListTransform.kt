package paging

import function.ApplyFunction

/**
 * Adapts a function to [ApplyFunction]: kind 0 applies it to the whole list,
 * any other kind applies it to each item.
 */
class ListTransform(
    val kind: Int,
    val function: (Any?) -> Any?,
) : ApplyFunction<List<Any?>, List<Any?>> {

    override fun apply(input: List<Any?>): List<Any?> =
        when (kind) {
            // The unchecked cast throws here if the function does not return a List.
            0 -> function(input) as List<Any?>
            else -> input.map(function)
        }
}
