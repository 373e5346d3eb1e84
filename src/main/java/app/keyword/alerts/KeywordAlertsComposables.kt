package app.keyword.alerts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melrorex.app.data.local.entity.KeywordAlertEntity

/** The fixed items of the keyword alerts list: KeywordAlertsItemContent's three kinds. */
object KeywordAlertsComposables {
    val title: @Composable LazyItemScope.() -> Unit = { with(KeywordAlertsItemContent.HEADER) { invoke() } }
    val listHeader: @Composable LazyItemScope.() -> Unit = { with(KeywordAlertsItemContent.DESCRIPTION) { invoke() } }
    val empty: @Composable LazyItemScope.() -> Unit = { with(KeywordAlertsItemContent.EMPTY_STATE) { invoke() } }
}

/** The key of a list item: 0, a keyword alert's id; any other kind, the item itself (a package name). */
@Suppress("FunctionName")
fun ItemKeyLambda(kind: Int): (Any?) -> Any =
    if (kind == 0) { item -> (item as KeywordAlertEntity).id } else { item -> item!! }
