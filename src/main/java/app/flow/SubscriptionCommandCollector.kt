package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * Reacts to a subscription command: command 0 collects [upstream] into [target], command 2
 * resets [target] to [initialValue], any other command does nothing.
 */
fun subscriptionCommandCollector(
    upstream: Flow<Any?>,
    target: MutableStateHolder,
    initialValue: Any?
): suspend (SubscriptionCommand) -> Unit = { command ->
    val ordinal = command.ordinal
    if (ordinal != 0) {
        if (ordinal == 2) {
            // EMPTY means there was no initial value, so a reset has nothing to restore and is
            // rejected.
            if (initialValue === EMPTY) {
                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
            }
            target.setState(null, initialValue)
        }
    } else {
        // Suspends until upstream completes or this collection is cancelled.
        upstream.collect(target)
    }
}
