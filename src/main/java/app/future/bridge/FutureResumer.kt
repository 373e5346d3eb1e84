/*
 * When run, passes a future's outcome to a coroutine continuation: a cancelled future cancels the
 * continuation, a result resumes it with success, and an ExecutionException resumes it with the
 * wrapped cause as a failure. The two kinds differ only in which helper reads the result,
 * FutureResults or FutureAwaiter.
 */
package app.future.bridge

import app.ui.compose2.FutureAwaiter
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlinx.coroutines.CancellableContinuationImpl

class FutureResumer(
    private val future: Future<*>,
    private val continuation: CancellableContinuationImpl<Any?>,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                if (future.isCancelled) continuation.cancel(null)
                else try {
                    continuation.resumeWith(Result.success(FutureResults.getResult(future)))
                } catch (e: ExecutionException) {
                    // An ExecutionException with no cause throws KotlinNullPointerException out of
                    // run instead of resuming, and the !! in kind 1 also throws in that case.
                    val cause = e.cause ?: throw KotlinNullPointerException()
                    continuation.resumeWith(Result.failure(cause))
                }
            }
            else -> {
                if (future.isCancelled) continuation.cancel(null)
                else try {
                    continuation.resumeWith(Result.success(FutureAwaiter.getResult(future)))
                } catch (e: ExecutionException) {
                    continuation.resumeWith(Result.failure(e.cause!!))
                }
            }
        }
    }
}
