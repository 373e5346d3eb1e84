package app.controls.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Runs [block] for [value], then cancels [scope] with a [CollectFinishedSignal].
 */
suspend fun collectThenCancel(
    block: suspend (Any?) -> Unit,
    value: Any?,
    scope: CoroutineScope,
) {
    block(value)
    // Cancels the whole scope once block returns, so each launch handles exactly one value.
    scope.cancel(CollectFinishedSignal())
}
