package app.flow

import kotlin.jvm.internal.Lambda

/** Function that always returns null. */
class NullFlowSupplier(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? = null

    companion object {
        /**
         * One shared instance; arity 0 matches the no-argument invoke.
         */
        @JvmField
        val instance: NullFlowSupplier = NullFlowSupplier(0)
    }
}
