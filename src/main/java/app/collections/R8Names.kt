// Invented names for Kotlin collection members that the given files call, pointed at the real API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections

object MapHelpers {
    fun capacityFor(expectedSize: Int): Int = mapCapacity(expectedSize)
}
