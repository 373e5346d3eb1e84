// R8's names for Kotlin collection members that the given files call, pointed at the real API.
package H4

/** CollectionsKt. */
object m_2 {
    fun <T> A0(items: Iterable<T>): List<T> = items.toList()
}
