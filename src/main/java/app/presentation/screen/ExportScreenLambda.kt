/*
 * Draws the export screen's card contents in Compose, choosing the layout from screenIndex: a
 * backup panel with backup and restore buttons, a status panel, or that status panel wrapped in a
 * Card. Every layout reads the shared uiState. The isExporting flag set by the backup, restore and
 * export coroutines disables the backup and restore buttons while one of those coroutines runs,
 * and the status text shows whatever message the last one wrote. Button clicks go to the view
 * model's backupNow, restoreLatestBackup and shareLastExport.
 */
package app.presentation.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Security
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrorex.app.presentation.screen.export.ExportViewModel
import app.ui.theme.AppColors.accent
import app.ui.theme.AppColors.cardSurface
import app.ui.theme.AppColors.onAccent
import app.ui.theme.AppColors.onCardSurface
import app.ui.theme.AppColors.textPrimary
import app.ui.theme.AppColors.textSecondary

/**
 * Card contents of the export screen: 0 = backup card, 1 = export status card body,
 * anything else = the status card shown inside the animated visibility block.
 */
class ExportScreenLambda(
    private val screenIndex: Int,
    private val viewModel: ExportViewModel,
    private val uiState: State<ExportUiState>,
) {
    /**
     * Reading uiState.value inside this composable subscribes it to the State, so it recomposes
     * whenever the view model replaces the UI state.
     */
    @Composable
    operator fun invoke() {
        // Any index other than 0 or 1 falls through to else, so 2 or -1 both give the status panel
        // inside a Card.
        when (screenIndex) {
            0 -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = Icons.Outlined.Security,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = accent,
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = "AES-256 encrypted backups",
                            color = textPrimary,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // Disabled while isExporting is true, so this button cannot start a second
                    // backup while a backup, restore or export is still running.
                    Button(
                        onClick = viewModel::backupNow,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !uiState.value.isExporting,
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = accent, contentColor = onAccent),
                    ) {
                        Text("Backup now")
                    }
                    // Shares the isExporting gate with the backup button, but uses the card
                    // surface colors instead of the backup button's accent colors.
                    Button(
                        onClick = viewModel::restoreLatestBackup,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !uiState.value.isExporting,
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = cardSurface, contentColor = onCardSurface),
                    ) {
                        Text("Restore latest backup")
                    }
                }
            }

            1 -> {
                Column(
                    modifier = Modifier.padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The spinner and its spacer appear only while isExporting is true; the
                        // status text stays in place either way.
                        if (uiState.value.isExporting) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(16.dp),
                                color = accent,
                                strokeWidth = 2.dp,
                            )
                            Spacer(Modifier.width(8.dp))
                        }
                        Text(
                            text = uiState.value.status,
                            color = textSecondary,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    // Needs both a recorded path and no running operation. After a successful
                    // export the path is set and isExporting is false, so the button appears. A
                    // backup or restore keeps the existing path through copy.
                    if (uiState.value.lastExportPath != null && !uiState.value.isExporting) {
                        Spacer(Modifier.height(8.dp))
                        OutlinedButton(
                            onClick = viewModel::shareLastExport,
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(10.dp),
                            border = BorderStroke(1.dp, accent.copy(alpha = 0.5f)),
                        ) {
                            Text("Share last export")
                        }
                    }
                }
            }

            else -> {
                // Only this branch adds a Card; branches 0 and 1 emit bare Columns.
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = cardSurface),
                ) {
                    // Reuses the index-1 layout with the same viewModel and uiState, so the status
                    // panel is defined once; a new instance is created each time this branch
                    // recomposes.
                    ExportScreenLambda(1, viewModel, uiState).invoke()
                }
            }
        }
    }
}
