package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms used when combining flows: each passes the latest values to the transform and
 * emits its result.
 */
object FlowOperatorJob {

    /**
     * values must hold at least three entries in order; fewer throws
     * ArrayIndexOutOfBoundsException, and extra entries are ignored.
     */
    fun ofThree(transform: suspend (Any?, Any?, Any?) -> Any?): suspend FlowCollector<Any?>.(Array<Any?>) -> Unit =
        { values ->
            emit(transform(values[0], values[1], values[2]))
        }

    fun ofFour(transform: suspend (Any?, Any?, Any?, Any?) -> Any?): suspend FlowCollector<Any?>.(Array<Any?>) -> Unit =
        { values ->
            emit(transform(values[0], values[1], values[2], values[3]))
        }

    fun ofFive(transform: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?): suspend FlowCollector<Any?>.(Array<Any?>) -> Unit =
        { values ->
            emit(transform(values[0], values[1], values[2], values[3], values[4]))
        }

    /**
     * Same contract with two entries; emit runs only after transform returns.
     */
    fun ofTwo(transform: suspend (Any?, Any?) -> Any?): suspend FlowCollector<Any?>.(Array<Any?>) -> Unit =
        { values ->
            emit(transform(values[0], values[1]))
        }
}
