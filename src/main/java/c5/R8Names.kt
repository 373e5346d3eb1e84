// R8's names for Kotlin standard-library members that the given files call, pointed at the real API.
package c5

import java.nio.charset.Charset

/** Charsets. */
object a_2 {
    val a: Charset get() = Charsets.UTF_8
}

/** StringsKt. */
object h_2 {
    /** take(text, count), its arguments in R8's order. */
    fun E0(count: Int, text: String): String = text.take(count)
}
