/*
 * Lists the export formats as buttons and shows a status card and a backup card, all driven by the
 * view model's state. The state is kept as a State object and passed whole to ExportScreenLambda,
 * which draws the status card (kind 2) and the backup card (kind 0). A LaunchedEffect runs
 * ShareEventCollector for as long as the screen is composed.
 */
package export

import components.ScrollScreen
import components.SectionLabel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.presentation.screen.ExportScreenLambda
import app.presentation.screen.ShareEventCollector
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.export.ExportViewModel

/**
 * The export and backup screen: a button for each export format (every stored notification into
 * one file, then the share chooser), the status card with "Share last export", and the backup
 * card (back up now, restore the latest backup). While the screen is shown, ShareEventCollector
 * starts each share the view model asks for. [viewModel] null means the screen's own (Hilt) view
 * model.
 */
@Composable
fun ExportScreen(paddingValues: PaddingValues, viewModel: ExportViewModel?) {
    val model = viewModel ?: hiltViewModel<ExportViewModel>()
    // Kept as State rather than a delegated value, so ExportScreenLambda can read it itself.
    val state = model.uiState.collectAsState()
    val context = LocalContext.current
    // Restarts whenever model or context changes, and is cancelled when the screen leaves
    // composition.
    LaunchedEffect(model, context) { ShareEventCollector(model, context).invoke() }
    // Built once per view model. The list order sets the button order: CSV, JSON, PDF, TXT.
    val formats = remember(model) {
        listOf(
            "Export CSV" to model::exportCsv,
            "Export JSON" to model::exportJson,
            "Export PDF" to model::exportPdf,
            "Export TXT" to model::exportText,
        )
    }
    ScrollScreen(paddingValues, "Export & Backup", 10.dp) {
        SectionLabel("Export all notifications")
        for ((label, export) in formats) {
            // Every format button is disabled while isExporting is true, so no second export can
            // start from here during one.
            Button(
                onClick = { export() },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.value.isExporting,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.surface, contentColor = AppColors.textPrimary),
            ) {
                Text(label)
            }
        }
        // Shown only while the status text is non-empty; an empty status hides the card.
        AnimatedVisibility(visible = state.value.status.isNotEmpty()) {
            // Builds the kind 2 lambda and invokes it at once, inside the animated block.
            ExportScreenLambda(2, model, state)()
        }
        SectionLabel("Backup")
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        ) {
            // Kind 0 draws the backup card's content.
            ExportScreenLambda(0, model, state)()
        }
    }
}

