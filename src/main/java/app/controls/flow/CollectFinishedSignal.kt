package app.controls.flow

import kotlinx.coroutines.CancellationException

/**
 * Cancels a scope whose one value has been handled (collectThenCancel), or a run that a newer
 * value replaces; it marks a normal end, not a failure.
 */
class CollectFinishedSignal : CancellationException("Collection finished")
