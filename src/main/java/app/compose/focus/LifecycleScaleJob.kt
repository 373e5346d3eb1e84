package app.compose.focus

import G0.A1_2
import G0.D1_2
import G0.N0_2
import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LifecycleScaleJob(
    private val scaleHolderRef: Ref.ObjectRef<Any?>,
    private val state: V.x0_2,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: A1_2,
    private val hostView: View,
) {
    private var pendingJob: Job? = null

    suspend fun run(scope: CoroutineScope) {
        try {
            val scaleHolder = scaleHolderRef.element as N0_2?
            pendingJob = if (scaleHolder != null) {
                val scaleFlow = D1_2.a(hostView.context.applicationContext)
                // Seeding synchronously gives the holder the current scale before the launched
                // observer first runs.
                scaleHolder.q.i(scaleFlow.value)
                scope.launch { ScaleObserverJob(scaleFlow, scaleHolder).observe() }
            } else {
                null
            }

            val uiStateFlow = V.v0_2(state, V.w0_2(state, null), V.d_2.H(coroutineContext), null)
            withContext(state.a, uiStateFlow)
        } finally {
            pendingJob?.cancel(null)
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
