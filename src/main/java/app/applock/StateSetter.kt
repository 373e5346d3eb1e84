package app.applock

import androidx.compose.runtime.MutableState
import java.util.Locale

/**
 * Writes typed text into a state: cut to 6 characters, unchanged, upper-cased,
 * or upper-cased and cut to 12 characters, depending on the mode.
 */
class StateSetter(
    private val state: MutableState<String>,
    private val mode: Int
) : (String) -> Unit {

    /**
     * Modes 0 and 1 behave the same. Locale.ROOT keeps upper-casing independent of the device
     * language. Mode 4 and above upper-case before cutting.
     */
    override fun invoke(value: String) {
        when (mode) {
            0 -> state.value = value.take(6)
            1 -> state.value = value.take(6)
            2 -> state.value = value
            3 -> state.value = value.uppercase(Locale.ROOT)
            else -> state.value = value.uppercase(Locale.ROOT).take(12)
        }
    }
}
