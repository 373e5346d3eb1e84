package app.entry

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import conversations.ConversationDetailScreen
import detail.NotificationDetailScreen

/**
 * The contents of the routes that NavigateWithArgument opens with an argument (no route factory
 * of the tree draws them); their view models read the argument from the back-stack entry.
 */
fun notificationDetailRoute(padding: PaddingValues, navigator: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { NotificationDetailScreen(padding, { navigator.popBackStack() }, null) }

/** The conversation detail; its view model reads and decodes the route's conversationKey. */
fun conversationDetailRoute(padding: PaddingValues): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { ConversationDetailScreen(padding, null) }
