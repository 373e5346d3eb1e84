// Invented names for the project's values that the given files use, pointed at them.
package app.filters

import notification.summary.PriorityLevel

/** The home feed's priority filters, one chip each. */
object HomeFilters {
    val all: List<PriorityLevel> get() = PriorityLevel.entries
}
