/*
 * Holds a one-way invalid flag and the callbacks waiting on it, passing them to callbackInvoker
 * when the flag flips. Registrations that arrive after the flip fire immediately.
 */
package paging

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class InvalidateCallbackTracker<T>(
    private val invalidGetter: (() -> Boolean)?,
    private val callbackInvoker: (T) -> Unit,
) {
    private val lock = ReentrantLock()
    internal val callbacks = ArrayList<T>()

    var invalid = false
        private set // should never go back to false once true.

    /**
     * The flag is checked both outside and inside the lock, so only one caller flips it and gets
     * true. Pending callbacks are copied and cleared under the lock but run after it is released.
     */
    fun invalidate(): Boolean {
        if (invalid) {
            return false
        }

        val callbacksToInvoke = lock.withLock {
            if (invalid) {
                return false
            }
            invalid = true
            callbacks.toList().also { callbacks.clear() }
        }

        callbacksToInvoke.forEach { callbackInvoker(it) }
        return true
    }

    fun registerInvalidatedCallback(callback: T) {
        // Lets the owner's own invalid state flip the tracker first, so a callback added to an
        // already-invalid owner fires instead of waiting.
        if (invalidGetter?.invoke() == true) {
            invalidate()
        }
        if (invalid) {
            callbackInvoker(callback)
        } else {
            // Rechecked under the lock: if invalidation won the race, the callback runs after the
            // lock is released, because the list would not be drained again.
            val invoke = lock.withLock {
                if (!invalid) {
                    callbacks.add(callback)
                    false
                } else {
                    true
                }
            }
            if (invoke) {
                callbackInvoker(callback)
            }
        }
    }

    fun unregisterInvalidatedCallback(callback: T) {
        lock.withLock { callbacks.remove(callback) }
    }
}
