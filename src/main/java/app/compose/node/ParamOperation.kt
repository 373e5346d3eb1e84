package app.compose.node

import M.m_2
import auth.AuthStatusChecker
import F0.Z_2
import V.G0_2

/**
 * Both counts default to zero.
 */
internal abstract class ParamOperation(
    val first: Int = 0,
    val second: Int = 0
) {
    /**
     * Executes the operation.
     */
    abstract fun applyToNode(
        applier: m_2<Any?>,
        authStatusChecker: AuthStatusChecker,
        layoutContext: G0_2,
        recomposer: Z_2,
    )
    open fun describeInt(
        previousIntParameters: Int
    ): String {
        return "IntParameter($previousIntParameters)"
    }
    open fun describeObject(
        previousObjectParameters: Int
    ): String {
        return "ObjectParameter($previousObjectParameters)"
    }
    /**
     * Final so every subclass prints its class name; an anonymous subclass has no simpleName and
     * prints an empty string.
     */
    final override fun toString(): String {
        return this::class.simpleName ?: ""
    }
}
