/*
 * Counts down a lockout deadline held in epoch milliseconds, writing rounded-up seconds and a
 * message to Compose states each second until the deadline passes, then clearing both.
 */
package app.applock

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Counts down an active PIN lockout once per second and shows the seconds left.
 */
class LockoutTimerJob(
    private val lockoutUntil: MutableLongState,
    private val secondsLeft: MutableIntState,
    private val message: MutableState<String?>
) {
    suspend fun run() {
        // Zero or less means no lockout is active, so nothing is written.
        if (lockoutUntil.longValue <= 0L) {
            return
        }

        while (true) {
            val now = System.currentTimeMillis()
            val remainingMillis = lockoutUntil.longValue - now
            if (remainingMillis <= 0L) {
                secondsLeft.intValue = 0
                message.value = null
                return
            }

            // Round up to whole seconds
            val remaining = ((remainingMillis + 999L) / 1000L).toInt()
            // Example: 1500 ms left gives (1500 + 999) / 1000 = 2, and 1 ms left still shows 1.
            secondsLeft.intValue = remaining
            message.value = "Too many attempts. Try again in ${secondsLeft.intValue}s"
            delay(1000L)
        }
    }
}
