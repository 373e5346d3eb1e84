package routes

/**
 * Routes of the navigation graph that callers name through a holder rather than as a string.
 * [main] is the main screen, where the entry flow ends.
 */
object Destinations {
    @JvmField
    val main = Destination("home")
}

/** One route of the graph. */
class Destination(@JvmField val route: String)
