/*
 * Applies one callback to a held MutableState, with mode choosing what it does: store a copy of a
 * Configuration, pass a value to a stored function, write a stored string into a receiver, or map
 * a float through a stored function.
 */
package app.compose.focus

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class StateLambda(
    val state: MutableState<Any?>,
    val mode: Int
) : Function1<Any?, Any?>,
    Lambda<Any?>(1) {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?): Any? {
        when (mode) {
            0 -> {
                // Store a copy so later changes to the incoming configuration do not leak into the state.
                val configuration = Configuration(v as Configuration)
                state.value = configuration
                return Unit
            }

            1 -> {
                val offset = v as n0.c_2
                (state.value as Function1<n0.c_2, Unit>).invoke(offset)
                return Unit
            }

            2 -> {
                val receiver = v as M0.x_2
                // Nothing is written when c5.h_2.o0 returns true for the stored text.
                if (!c5.h_2.o0(state.value as CharSequence)) {
                    val value = state.value as String
                    (receiver as M0.k_2).c(M0.t_2.D, value)
                }
                return Unit
            }

            else -> {
                // Any mode other than 0, 1 or 2 lands here and returns the stored function's
                // result instead of Unit.
                val floatValue = (v as Number).toFloat()
                return (state.value as Function1<Float, Float>).invoke(floatValue)
            }
        }
    }
}
