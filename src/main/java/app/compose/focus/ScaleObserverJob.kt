package app.compose.focus

import G0.N0_2
import kotlinx.coroutines.flow.StateFlow

class ScaleObserverJob(
    private val scaleFlow: StateFlow<Float>,
    private val scaleHolder: N0_2,
) {

    /**
     * A StateFlow never completes, so this returns only through cancellation.
     */
    suspend fun observe() {
        val collector = UiStateCollector(scaleHolder, 0)
        scaleFlow.collect(collector)
    }
}
