/*
 * Base for positional data sources that hands invalidation state and callback bookkeeping to an
 * InvalidateCallbackTracker.
 */
package paging

abstract class DataSource {
    internal val type: DataSourceType = DataSourceType.POSITIONAL
    /**
     * The getter goes through the open isInvalid(), so a subclass override reporting true makes
     * the next registration invalidate and fire at once.
     */
    private val invalidateCallbackTracker =
        InvalidateCallbackTracker(
            invalidGetter = { isInvalid() },
            callbackInvoker = invalidatedCallbackInvoker,
        )
    private val isContiguous = true
    internal open val supportsPageDropping: Boolean = true

    open fun addInvalidatedCallback(onInvalidatedCallback: InvalidatedCallback) {
        invalidateCallbackTracker.registerInvalidatedCallback(onInvalidatedCallback)
    }

    /**
     * Counts only pending callbacks; invalidation clears the list, so this drops to zero.
     */
    internal val invalidateCallbackCount get() = invalidateCallbackTracker.callbacks.size

    open fun invalidate() {
        invalidateCallbackTracker.invalidate()
    }

    open fun isInvalid(): Boolean =
        invalidateCallbackTracker.invalid

    open fun removeInvalidatedCallback(onInvalidatedCallback: InvalidatedCallback) {
        invalidateCallbackTracker.unregisterInvalidatedCallback(onInvalidatedCallback)
    }

    companion object
}
