package app.ui.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.applock.DashboardContent

/**
 * A content slot that draws DashboardContent's fragment [kind] of the state's value (5, the count
 * of active keywords; 10, the restore card's result; 11, the restore button's label). The slot's
 * scope is not used.
 */
class StateContentLambda(private val state: State<*>, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = { DashboardContent(kind, state as State<Any?>).Content() }
}
