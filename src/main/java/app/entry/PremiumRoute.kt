package app.entry

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import premium.PremiumScreen

/** The content of the "premium" route (no route factory of the tree draws it). */
fun premiumRoute(padding: PaddingValues): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { PremiumScreen(padding, null) }
