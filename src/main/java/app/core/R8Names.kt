// Invented names for Kotlin types that the given files use, pointed at the real API.
package app.core

typealias ValuePair<A, B> = Pair<A, B>

object EmptyResult {
    @JvmField
    val INSTANCE = Unit
}
