@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import app.compose.focus.UiStateCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation of [collectFlow]; resuming re-enters it with the state kept in these fields.
 */
class CollectFlowContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var ref: Ref.ObjectRef<Any?>? = null

    @JvmField
    var collector: UiStateCollector? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this as a resumed call, so collectFlow reuses this
        // continuation instead of making a new one.
        label = label or Int.MIN_VALUE
        // The null argument is ignored on resume; state comes from these fields.
        return collectFlow(null, this)
    }
}
