/*
 * Suspend block that removes the keyword alert with the given id through the view model's DAO; the
 * scope it receives goes unused.
 */
package app.keyword.alerts

import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel
import kotlinx.coroutines.CoroutineScope

internal class DeleteKeywordAlertCoroutine(private val viewModel: KeywordAlertsViewModel, private val id: Long) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.keywordAlertDao.delete(id)
    }
}
