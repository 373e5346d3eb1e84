/*
 * Compares by kind: kind 0 orders InstalledApp values by label, case-insensitively under the root
 * locale, and any other kind orders map entries by value, largest first.
 */
package app.controls.ui

import java.util.Comparator
import java.util.Locale
import kotlin.comparisons.compareValues

class SortComparator(
    private val kind: Int,
) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        when (kind) {
            0 -> {
                val labelA = (first as InstalledApp).label.lowercase(Locale.ROOT)
                val labelB = (second as InstalledApp).label.lowercase(Locale.ROOT)
                // Labels "b" and "B" compare equal, so their relative order is left to the
                // caller's sort.
                return compareValues(labelA, labelB)
            }
            // Descending by entry value
            else -> return compareValues(
                (second as Map.Entry<String?, Int?>).value,
                (first as Map.Entry<String?, Int?>).value,
            )
        }
    }
}
