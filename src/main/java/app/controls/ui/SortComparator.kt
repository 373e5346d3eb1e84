package app.controls.ui

import java.util.Comparator
import java.util.Locale
import kotlin.comparisons.compareValues

class SortComparator(
    private val kind: Int,
) : Comparator<Any?> {

    override fun compare(o: Any?, o1: Any?): Int {
        when (kind) {
            0 -> {
                // Lowercasing with Locale.ROOT makes the order case-insensitive and independent of
                // the device locale.
                val labelA = (o as InstalledApp).appName.lowercase(Locale.ROOT)
                val labelB = (o1 as InstalledApp).appName.lowercase(Locale.ROOT)
                return compareValues(labelA, labelB)
            }
            // Descending by entry value
            else -> return compareValues(
                (o1 as Map.Entry<String?, Int?>).value,
                (o as Map.Entry<String?, Int?>).value,
            )
        }
    }
}
