/*
 * Draws the keyword alerts form as a lazy list item. invoke ignores the scope and the caller's
 * changed flags and runs the composable content. Each run of content casts first to the
 * KeywordAlertsViewModel and second to a State holding a KeywordAlertsUiState, whatever the kind.
 * It then lays out the keyword field and the Add button in one row.
 */
package app.apps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.keyword.alerts.KeywordAlertsUiState
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel

/**
 * A section of an entry screen's list, chosen by kind; 4 is the keyword alerts' form (first the
 * KeywordAlertsViewModel, second the state of its KeywordAlertsUiState): the new keyword's field and
 * the button that adds it.
 */
class ScreenSectionLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Reading state.value here means content recomposes whenever the ui state changes. A first or
     * second of another type makes these casts throw.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        val viewModel = first as KeywordAlertsViewModel
        val state = (second as State<Any?>).value as KeywordAlertsUiState
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // The field shows state.newKeyword and hands every edit to setNewKeyword. Its text
            // changes only once uiState carries the new value. weight(1f) gives it the row's width
            // left beside the button.
            OutlinedTextField(
                value = state.newKeyword,
                onValueChange = viewModel::setNewKeyword,
                modifier = Modifier.weight(1f),
                placeholder = { Text("New keyword", color = AppColors.textMuted) },
                singleLine = true,
                shape = RoundedCornerShape(14.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = AppColors.textPrimary,
                    unfocusedTextColor = AppColors.textPrimary,
                    focusedBorderColor = AppColors.accent,
                    unfocusedBorderColor = AppColors.outline,
                ),
            )
            // addKeyword is passed as a () -> Unit, so it gets no text from this field.
            Button(
                onClick = viewModel::addKeyword,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent, contentColor = AppColors.onAccent),
            ) { Text("Add") }
        }
    }
}
