// R8's names for Kotlin standard-library members that the given files call, pointed at the real API.
package c5

/** StringsKt. */
object h_2 {
    /** take(text, count), its arguments in R8's order. */
    fun E0(count: Int, text: String): String = text.take(count)
}
