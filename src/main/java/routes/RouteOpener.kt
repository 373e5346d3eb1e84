package routes

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Opens a route of the navigation graph by its name; MainContent provides it with its
 * NavController. A screen uses it for a route its caller passes no callback for: the home top
 * bar's "Settings" and "About", settings' "Capture Controls".
 */
val LocalOpenRoute = staticCompositionLocalOf<(String) -> Unit> { {} }
