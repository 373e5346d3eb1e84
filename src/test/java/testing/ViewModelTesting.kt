package testing

import android.os.Looper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.Shadows.shadowOf

/**
 * Runs what view models launch on Dispatchers.Main straight away on the calling thread, so a test
 * need not pump Robolectric's main looper while it waits.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MainDispatcherRule : TestWatcher() {
    override fun starting(description: Description) = Dispatchers.setMain(UnconfinedTestDispatcher())

    override fun finished(description: Description) = Dispatchers.resetMain()
}

/**
 * The first value of [flow] that [predicate] accepts, waiting at most ten seconds. The flow is
 * collected on another thread while this one runs what is posted to the main looper.
 */
fun <T> awaitValue(flow: Flow<T>, predicate: (T) -> Boolean): T {
    val found = CompletableDeferred<T>()
    val job = CoroutineScope(Dispatchers.Default).launch {
        runCatching { flow.first(predicate) }.fold({ found.complete(it) }, { found.completeExceptionally(it) })
    }
    val deadline = System.currentTimeMillis() + 10_000
    try {
        while (!found.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "No accepted value within 10 s; the last was ${(flow as? StateFlow<T>)?.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { found.await() }
    } finally {
        job.cancel()
    }
}
