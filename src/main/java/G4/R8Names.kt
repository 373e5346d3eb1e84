// R8's names for Kotlin standard-library members that the given files call, pointed at the real API.
package G4

typealias j_2 = Pair<*, *>

val Pair<*, *>.q: Any? get() = first

/** Unit, whose instance compiled code reads as r_2.a. */
object r_2 {
    @JvmField
    val a: Unit = Unit
}
