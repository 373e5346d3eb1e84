@file:JvmName("SettingsScreenKt")
@file:JvmMultifileClass

package settings

import components.ScrollScreen
import components.SectionLabel
import components.SurfaceCard
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.NotificationsActive
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.Summarize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.settings.ui.HiddenAppsLambdas
import app.settings.ui.SettingsCardContent
import app.settings.ui.SettingsStateCollector
import app.settings.ui.SettingsSwitchRow
import app.ui.layout.RowContentScope
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.settings.SettingsViewModel
import routes.LocalOpenRoute

/** The theme modes the theme row offers, stored as SettingsKeys.THEME_MODE ("system" by default). */
private val themeModes = listOf("system" to "System", "light" to "Light", "dark" to "Dark")

/** The upsell's gold, as the Pro card of the given pieces draws it. */
private val proGold = Color(0xFFFFD700)

/**
 * The settings screen: the switches (incognito and app lock, daily digest and keyword alerts,
 * theme), the auto-delete slider, and the rows that open the other settings routes. Every switch
 * writes through [SettingsViewModel] and shows its uiState, i.e. the stored settings; each row
 * only calls its callback. [viewModel] null means the screen's own (Hilt) view model.
 */
@Composable
fun SettingsScreen(
    paddingValues: PaddingValues,
    onAppLock: () -> Unit,
    onExport: () -> Unit,
    onStatistics: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    onKeywordAlerts: () -> Unit,
    onHiddenApps: () -> Unit,
    onPremium: () -> Unit,
    viewModel: SettingsViewModel?,
) {
    val model = viewModel ?: hiltViewModel<SettingsViewModel>()
    val state = model.uiState.collectAsState()
    val openRoute = LocalOpenRoute.current
    // The view model's own collectors leave hiddenAppsCount at 0; this one fills in every field.
    LaunchedEffect(model) { SettingsStateCollector(model)() }
    ScrollScreen(paddingValues, "Settings", 10.dp) {
        SectionLabel("Privacy")
        SurfaceCard { SettingsCardContent(0, model, state)(this) }
        SectionLabel("Alerts")
        SurfaceCard {
            Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                SettingsSwitchRow(Icons.Outlined.Summarize, "Daily Digest", state.value.digest, model::setDigest)
                SettingsSwitchRow(
                    Icons.Outlined.NotificationsActive,
                    "Keyword Alerts",
                    state.value.keywordAlerts,
                    model::setKeywordAlerts,
                )
            }
        }
        SectionLabel("Storage")
        SurfaceCard { SettingsCardContent(1, model, state)(this) }
        SectionLabel("Appearance")
        SurfaceCard {
            Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                SettingsSwitchRow(Icons.Outlined.Palette, "Dynamic Theme", state.value.dynamicTheme, model::setDynamicTheme)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for ((mode, label) in themeModes) {
                        FilterChip(
                            selected = state.value.themeMode == mode,
                            onClick = { model.setThemeMode(mode) },
                            label = { Text(label) },
                        )
                    }
                }
            }
        }
        SectionLabel("More")
        SectionRow("App Lock PIN", onAppLock)
        SectionRow("Export & Backup", onExport)
        SectionRow("Statistics", onStatistics)
        SectionRow(HiddenAppsLambdas.manageKeywordsButton, onKeywordAlerts)
        SectionRow(HiddenAppsLambdas.manageHiddenButton, onHiddenApps, "${state.value.hiddenAppsCount} hidden")
        // No given row opens the capture controls; this one sits by the hidden apps, whose texts are nearest.
        SectionRow("Capture Controls", { openRoute("app_controls") })
        SectionRow("Privacy Policy", onPrivacyPolicy)
        ProCard(onPremium)
    }
}

/** A navigation row: a bordered card with its title (and an optional note at its end). */
@Composable
private fun SectionRow(title: String, onClick: () -> Unit, note: String? = null) = SectionRow(onClick, note) {
    Text(
        text = title,
        color = AppColors.accent,
        style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold),
    )
}

/** A navigation row whose title is one of HiddenAppsLambdas' given row contents. */
@Composable
private fun SectionRow(content: HiddenAppsLambdas, onClick: () -> Unit, note: String? = null) = SectionRow(onClick, note) {
    content(RowContentScope, currentComposer, 0)
}

@Composable
private fun SectionRow(onClick: () -> Unit, note: String?, title: @Composable () -> Unit) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        border = BorderStroke(1.dp, AppColors.outline.copy(alpha = 0.2f)),
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) { title() }
            if (note != null) {
                Text(text = note, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** The Pro upsell: HiddenAppsLambdas' premium card; a tap opens the "premium" route. */
@Composable
private fun ProCard(onClick: () -> Unit) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        border = BorderStroke(1.dp, proGold.copy(alpha = 0.4f)),
    ) {
        HiddenAppsLambdas.premiumCard(this, currentComposer, 0)
    }
}
