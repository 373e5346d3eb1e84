/*
 * One function object with two behaviours, fixed by the constructor used. The first constructor
 * sets mode 0, which reacts to a Boolean PIN check result. The second sets mode 1, which adds
 * search option rows to a LazyListScope. Fields are held untyped and cast back on every call, so
 * each event must match the mode.
 */
package app.applock

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.presentation.screen2.SearchOptionContent
import com.melrorex.app.presentation.screen.search.SearchViewModel

/**
 * Mode 0 handles a PIN check result: clears the error on success, otherwise counts
 * the failure and starts a 30-second lockout after three failures.
 * Mode 1 fills a LazyRow with search options.
 */
@Suppress("UNCHECKED_CAST")
class PinAttemptHandler : (Any?) -> Unit {
    /**
     * invoke treats any value other than 0 as the list mode.
     */
    private val mode: Int
    private val messageState: MutableState<*>
    /**
     * In mode 0 this is the failed-attempt counter; in mode 1 it is the option list.
     */
    private val source: Any
    /**
     * In mode 0 this is the lockout deadline; in mode 1 it is the search view model.
     */
    private val target: Any
    private val inputState: MutableState<*>

    constructor(
        messageState: MutableState<String?>,
        failedAttempts: MutableIntState,
        lockoutUntil: MutableLongState,
        pinInput: MutableState<String>
    ) {
        mode = 0
        this.messageState = messageState
        source = failedAttempts
        target = lockoutUntil
        inputState = pinInput
    }

    constructor(
        options: List<Any?>,
        searchViewModel: SearchViewModel,
        messageState: MutableState<*>,
        inputState: MutableState<*>
    ) {
        mode = 1
        source = options
        target = searchViewModel
        this.messageState = messageState
        this.inputState = inputState
    }

    override fun invoke(event: Any?) {
        when (mode) {
            0 -> {
                // Any event in mode 0 that is not a Boolean throws ClassCastException.
                val isSuccess: Boolean = event as Boolean
                val message = messageState as MutableState<String?>
                val failedAttempts = source as MutableIntState
                if (isSuccess) {
                    message.value = null
                    failedAttempts.intValue = 0
                } else {
                    failedAttempts.intValue = failedAttempts.intValue + 1
                    // Trace from zero: the first and second failures show 2, then 1, attempts
                    // remaining. The third sets the deadline 30,000 ms ahead, resets the count and
                    // clears the typed PIN, leaving the message unchanged.
                    if (failedAttempts.intValue >= 3) {
                        val lockoutEnd: Long = System.currentTimeMillis() + 30_000L
                        (target as MutableLongState).longValue = lockoutEnd
                        failedAttempts.intValue = 0
                        (inputState as MutableState<String>).value = ""
                    } else {
                        val remaining: Int = 3 - failedAttempts.intValue
                        message.value = "Incorrect PIN ($remaining attempts remaining)"
                    }
                }
            }
            else -> {
                val scope = event as LazyListScope
                val options = source as List<Any?>
                val searchViewModel = target as SearchViewModel
                // One item per option index. Each item builds SearchOptionContent from the full
                // list and invokes it with the item scope and that index.
                scope.items(options.size) { option ->
                    SearchOptionContent(options as List<String>, searchViewModel, messageState as MutableState<String?>, inputState as MutableState<Boolean>)(this, option)
                }
            }
        }
    }
}
