@file:Suppress("UNCHECKED_CAST")

package app.home.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import app.home.list.RowContent
import androidx.compose.foundation.BorderStroke
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.home.HomeViewModel

/**
 * The constructor's argument order picks the mode: (viewModel, uiState) gives mode 0, the
 * no-filter priority chip, and (uiState, viewModel) gives mode 1, the row of content spaced by 8.
 */
class HomeSectionItem private constructor(
    private val mode: Int,
    private val uiState: State<HomeUiState>,
    private val viewModel: HomeViewModel
) : (LazyItemScope, Composer, Int) -> Unit {
    constructor(viewModel: HomeViewModel, uiState: State<HomeUiState>) : this(0, uiState, viewModel)
    constructor(uiState: State<HomeUiState>, viewModel: HomeViewModel) : this(1, uiState, viewModel)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip the body when the composer is skipping and the flags mark the arguments as
        // unchanged.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (mode) {
            0 -> {
                // The chip is selected while no priority filter is applied
                val noFilter = uiState.value.priorityFilter == null
                composer.startReplaceGroup(193083458)
                // The click action is rebuilt only when the view model instance changes, so
                // recomposition reuses the same lambda.
                val invalid = composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                if (invalid || onClick == Composer.Empty) {
                    onClick = PriorityFilterAction(viewModel, true, null)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                S.O.a(
                    noFilter, onClick as () -> Unit, ActionLambdas.allPriority, null, false, null, null, null,
                    S.b1_2.a(AppColors.surface.copy(alpha = 0.5f), AppColors.accent, AppColors.outline, AppColors.onSurface, composer),
                    null, BorderStroke(1.dp, if (noFilter) AppColors.accent else AppColors.outline), null, composer, 384, 0
                )
            }

            else -> {
                val spacing = Arrangement.spacedBy(8.dp)
                composer.startReplaceGroup(-386559039)
                // The State object itself is keyed, so a different State instance or view model
                // rebuilds the row content.
                val invalid = composer.changed(uiState) or composer.changedInstance(viewModel)
                var content = composer.rememberedValue()
                if (invalid || content == Composer.Empty) {
                    content = RowContent(6, viewModel, uiState)
                    composer.updateRememberedValue(content)
                }
                composer.endReplaceGroup()
                u5.d_2.e(null, null, null, false, spacing, null, null, false, content as (LazyListScope) -> Unit, composer, 24576, 239)
            }
        }
    }
}
