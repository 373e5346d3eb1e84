package app.routes

import routes.Destination

/** Routes named by their screen, for the callers that read them here. */
object AppRoutes {
    val Premium = Destination("premium")
}
