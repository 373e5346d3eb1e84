/*
 * Wraps MeasurementManager's callback API in suspend functions. The status, source and trigger
 * calls suspend until the manager reports a result or an error through an OutcomeReceiver.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import app.compat.TopicsRequestBuilders
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Measurement — register ad events (source/trigger) for ad attribution.
 */
class MeasurementClient(context: Context) {

    /**
     * getSystemService returns null where this service is unavailable, and assigning that to this
     * non-null property throws during construction.
     */
    private val manager: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java)

    /**
     * The executor runs the callback directly on the thread that delivers it. asOutcomeReceiver
     * resumes with the status value or throws the reported error.
     */
    suspend fun fetchApiStatus(): Int = suspendCancellableCoroutine { cont ->
        manager.getMeasurementApiStatus(Executor { it.run() }, cont.asOutcomeReceiver())
    }

    suspend fun registerSource(sourceUrl: Uri, inputEvent: InputEvent?) {
        // The result is discarded, so callers only observe completion or the thrown error.
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerSource(sourceUrl, inputEvent, Executor { it.run() }, cont.asOutcomeReceiver())
        }
    }

    suspend fun registerTrigger(triggerUrl: Uri) {
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerTrigger(triggerUrl, Executor { it.run() }, cont.asOutcomeReceiver())
        }
    }

    suspend fun deleteRegistrations(request: DeletionRequest): Unit = suspendCancellableCoroutine {
        TopicsRequestBuilders.prepareDeletion()
        throw NullPointerException()
    }

    suspend fun registerWebSource(request: WebSourceRequest): Unit = suspendCancellableCoroutine {
        TopicsRequestBuilders.prepareWebSource()
        throw NullPointerException()
    }

    suspend fun registerWebTrigger(request: WebTriggerRequest): Unit = suspendCancellableCoroutine {
        TopicsRequestBuilders.prepareWebTrigger()
        throw NullPointerException()
    }
}
