/*
 * Suspend block that inserts the keyword, lowercased, as a new alert through the view model's DAO,
 * then clears the pending input value.
 */
package app.keyword.alerts

import com.melrorex.app.data.local.entity.KeywordAlertEntity
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel
import kotlinx.coroutines.CoroutineScope

internal class AddKeywordAlertCoroutine(private val viewModel: KeywordAlertsViewModel, private val keyword: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val entity = KeywordAlertEntity(keyword = keyword.lowercase())
        viewModel.keywordAlertDao.insert(entity)
        // Reached only after insert returns, so an insert that throws leaves the typed text in
        // place.
        viewModel._newKeyword.value = ""
    }
}
