@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import app.match.MatchCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation of [shareFlow]; resuming re-enters it with the state kept in these fields.
 */
class SharedFlowContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var predicate: Function2<Any?, Any?, Any?>? = null

    @JvmField
    var ref: Ref.ObjectRef<Any?>? = null

    @JvmField
    var collector: MatchCollector? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit flags a resume, so shareFlow keeps using this continuation rather than
        // allocating another.
        label = label or Int.MIN_VALUE
        // Both nulls are placeholders; predicate and collector are restored from the fields.
        return shareFlow(null, null, this)
    }
}
