/*
 * Captures a modifier, a width, a duration and two flag words, then calls Separator.show with them
 * when invoked by Compose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Re-invokes [Separator.show] with the captured arguments.
 */
class DelegatingComposableLambda(
    private val state: Modifier,
    private val width: Float,
    private val duration: Long,
    private val flagsA: Int,
    private val flagsB: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Only flagsA gets its lowest bit set and passes through updateChangedFlags; flagsB is
        // handed on as stored.
        val flag = (flagsA or 1)
        val i = updateChangedFlags(flag)
        val u = flagsB
        Separator.show(state, width, duration, composer, i, u)
        return Unit
    }
}
