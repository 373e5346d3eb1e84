package app.ui.lambdas

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.paywall.PremiumUiState
import app.ui.theme.AppColors

/**
 * Content slots that draw a state's value, chosen by kind (the numbering of
 * app.applock.DashboardContent, which draws the same slots as a class): 10, the restore card's
 * result message in a card tinted by its success; 11, the restore button's label, a spinner
 * while a purchase action runs. The slot's scope is not used.
 */
class StateContentLambda(private val state: State<*>, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    private val content: @Composable () -> Unit = {
        val uiState = state.value as PremiumUiState
        if (kind == 10) {
            Card(
                modifier = Modifier.padding(bottom = 8.dp),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(
                    containerColor = if (uiState.restoreSuccess) Color(0xFF4CAF50).copy(alpha = 0.15f) else AppColors.danger.copy(alpha = 0.15f),
                ),
            ) {
                Text(
                    text = uiState.restoreMessage ?: "",
                    modifier = Modifier.padding(12.dp),
                    color = if (uiState.restoreSuccess) Color(0xFF81C784) else AppColors.danger,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        } else if (uiState.isProcessing) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text("Restore Pro", fontWeight = FontWeight.Bold)
        }
    }
}
