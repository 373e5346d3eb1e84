// R8's name for navigation-compose's NavHost as the given files call it, pointed at the real API.
package B5

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.compose.bridge.Composables

/**
 * NavHostKt. R8 moved the one start route that the app passes, "splash", into the NavHost it
 * calls, so its copy takes no start route; the others it gives are the defaults (their mask).
 */
object b_2 {
    fun g(
        navController: NavHostController, modifier: Any?, contentAlignment: Any?, route: Any?, enterTransition: Any?,
        exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?, sizeTransform: Any?,
        builder: Function1<*, *>, composer: Composer, changed: Int, changed1: Int,
    ) {
        Composables.call(
            "androidx.navigation.compose.NavHostKt", "NavHost", navController, "splash", modifier, contentAlignment, route,
            enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, builder, composer, changed,
            changed1, 1020,
        )
    }
}
