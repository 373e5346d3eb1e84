package app.compose.node

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import M.m_2
import auth.AuthStatusChecker
import F0.Z_2
import V.G0_2

internal class NodeLifecycleOp : ParamOperation() {
    /**
     * The cast throws if r() returns anything other than a ComposeNodeLifecycleCallback.
     */
    override fun applyToNode(
        applier: m_2<Any?>,
        authStatusChecker: AuthStatusChecker,
        layoutContext: G0_2,
        recomposer: Z_2
    ) {
        (authStatusChecker.r() as ComposeNodeLifecycleCallback).i()
    }

    companion object {
        /**
         * Holds no state, so one instance can be shared.
         */
        val DEFAULT = NodeLifecycleOp()
    }
}
