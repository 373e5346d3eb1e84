package app.applock

import androidx.compose.runtime.MutableState

/**
 * A [StateSetter] on a state that the compiled-form cards keep as a MutableState of any value
 * (MutableState<Any?>); the setter only ever writes text into it.
 */
@Suppress("UNCHECKED_CAST")
fun StateSetter(state: MutableState<Any?>, mode: Int): StateSetter = StateSetter(state as MutableState<String>, mode)
