/*
 * Immutable page of items, with optional previous and next keys and counts of items outside it,
 * validated on construction and compared by value.
 */
package paging

class Page<T : Any>(
    val items: List<T>,
    val prevKey: Int?,
    val nextKey: Int?,
    val itemsBefore: Int,
    val itemsAfter: Int,
) {

    // Int.MIN_VALUE marks an undefined count
    init {
        if (itemsBefore < 0 && itemsBefore != Int.MIN_VALUE) {
            throw IllegalArgumentException("Position must be non-negative")
        }
        // An empty page passes only when nothing lies around it; e.g. empty items with itemsBefore
        // 0 and itemsAfter 0 is accepted, while itemsAfter 3 throws.
        if (items.isEmpty() && (itemsBefore > 0 || itemsAfter > 0)) {
            throw IllegalArgumentException(
                "Initial result cannot be empty if items are present in data set."
            )
        }
        if (itemsAfter < 0 && itemsAfter != Int.MIN_VALUE) {
            throw IllegalArgumentException(
                "List size + position too large, last item in list beyond totalCount."
            )
        }
    }

    /**
     * Field-by-field equality, matched by the hashCode below.
     */
    override fun equals(other: Any?): Boolean =
        other is Page<*> &&
                items == other.items &&
                prevKey == other.prevKey &&
                nextKey == other.nextKey &&
                itemsBefore == other.itemsBefore &&
                itemsAfter == other.itemsAfter

    override fun hashCode(): Int = java.util.Objects.hash(items, prevKey, nextKey, itemsBefore, itemsAfter)
}
