/*
 * Suspend block that turns the keyword alert with the given id on or off through the view model's
 * DAO, ignoring the scope it receives.
 */
package app.keyword.alerts

import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel
import kotlinx.coroutines.CoroutineScope

internal class SetKeywordAlertEnabledCoroutine(private val viewModel: KeywordAlertsViewModel, private val id: Long, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.keywordAlertDao.setEnabled(id, enabled)
    }
}
