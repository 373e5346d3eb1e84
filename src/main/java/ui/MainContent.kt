package ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import app.entry.PremiumContentLambda
import app.ui.theme.AppColors
import com.melrorex.app.presentation.AppEntryViewModel
import routes.LocalOpenRoute
import settings.SettingsPreferences

/**
 * The activity's content (MainContentLambda draws it): the app's dark theme (the AppColors
 * palette; the stored theme mode is not read yet), and in a Scaffold the
 * navigation host with every route (PremiumContentLambda, arity 0), which can open a route
 * by name through LocalOpenRoute. The entry state that
 * the start route reads is a MutableState kept in step with AppEntryViewModel.uiState.
 */
@Composable
fun MainContent(settingsPreferences: SettingsPreferences) {
    MaterialTheme(colorScheme = DarkColors) {
        val navController = rememberNavController()
        val appEntryViewModel: AppEntryViewModel = hiltViewModel()
        val appEntryState = remember(appEntryViewModel) { mutableStateOf<Any?>(appEntryViewModel.uiState.value) }
        LaunchedEffect(appEntryViewModel) { appEntryViewModel.uiState.collect { appEntryState.value = it } }
        val context = LocalContext.current
        val host = remember(appEntryState, navController, context, appEntryViewModel) {
            PremiumContentLambda(appEntryState, navController, context, appEntryViewModel)
        }
        val openRoute = remember(navController) { { route: String -> navController.navigate(route) } }
        Scaffold(containerColor = AppColors.background) { padding ->
            CompositionLocalProvider(LocalOpenRoute provides openRoute) {
                host.invoke(padding, currentComposer, 0)
            }
        }
    }
}

private val DarkColors = darkColorScheme(
    primary = AppColors.accent,
    onPrimary = AppColors.onAccent,
    secondary = AppColors.secondary,
    tertiary = AppColors.tertiary,
    background = AppColors.background,
    onBackground = AppColors.textPrimary,
    surface = AppColors.surface,
    onSurface = AppColors.textPrimary,
    onSurfaceVariant = AppColors.textSecondary,
    outline = AppColors.outline,
    error = AppColors.danger,
)
