// R8's names for Kotlin function types that the given files use, pointed at the real API.
package T4

typealias a_2 = Function0<*>

typealias f_2 = Function3<Any?, Any?, Any?, Any?>
