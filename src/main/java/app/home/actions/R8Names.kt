// Invented names for the project's home composables that the given files call, pointed at them.
package app.home.actions

import androidx.compose.runtime.internal.ComposableLambda

/** The home screen's fixed composable lambdas, under the names the menu and the chips read them by. */
object HomeComposableSingletons {
    val toggleItemText: ComposableLambda get() = ActionLambdas.markAsRead
    val toggleItemIcon: ComposableLambda get() = ActionLambdas.markAsReadIcon
    val uriItemText: ComposableLambda get() = ActionLambdas.copyText
    val uriItemIcon: ComposableLambda get() = ActionLambdas.copyIcon
    val shareItemText: ComposableLambda get() = ActionLambdas.share
    val shareItemIcon: ComposableLambda get() = ActionLambdas.shareIcon
    val selectItemText: ComposableLambda get() = ActionLambdas.select
    val selectItemIcon: ComposableLambda get() = ActionLambdas.selectAll
    val openItemIcon: ComposableLambda get() = ActionLambdas.externalIcon
    val deleteItemText: ComposableLambda get() = ActionLambdas.hideApp
    val deleteItemIcon: ComposableLambda get() = ActionLambdas.hideIcon
    val confirmItemText: ComposableLambda get() = ActionLambdas.delete
    val confirmItemIcon: ComposableLambda get() = ActionLambdas.deleteIcon
    val noFilterChipLabel: ComposableLambda get() = ActionLambdas.allPriority
}
