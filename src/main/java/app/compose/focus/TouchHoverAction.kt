package app.compose.focus

import G0.B_2
import android.os.SystemClock

class TouchHoverAction(
    private val view: B_2,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val realView = view
        // Any nonzero kind only delegates to B_2.c.
        if (kind != 0) {
            return B_2.c(realView)
        }
        val event = realView.D0_3
        if (event != null) {
            val action = event.actionMasked
            // Android hover actions: 7 is HOVER_MOVE, 9 is HOVER_ENTER. The timestamp is stored
            // before posting H0 so the posted action sees it.
            if (action == 7 || action == 9) {
                realView.E0 = SystemClock.uptimeMillis()
                realView.post(realView.H0)
            }
        }
        return Unit
    }
}
