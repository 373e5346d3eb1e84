package app.work.constraints

import B2.a_2
import C2.h_2
import kotlinx.coroutines.channels.ProducerScope
import v2.z_2

// Adds a listener to the controller's tracker and keeps it until the channel is closed.
class ConstraintTrackerFlow(private val mThis: ConstraintController)
{
    suspend operator fun invoke(channelScope: ProducerScope<Any?>)
    {
        val micListener = a_2(mThis, channelScope)
        val tracker = mThis.tracker
        // Adding a listener and starting tracking share the lock on tracker.c, so two collectors
        // cannot both see size 1.
        synchronized(tracker.c) {
            if ((tracker.e as LinkedHashSet<Any?>).add(micListener)) {
                // The first listener reads the initial state and starts tracking.
                if ((tracker.e as LinkedHashSet<Any?>).size == 1) {
                    tracker.d = tracker.c()
                    z_2.d().a(h_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.d)
                    tracker.e()
                }
                // A listener gets the current state at once only when it was not already in the
                // set.
                micListener.a(tracker.d)
            }
        }

        Y2.a_2.i(channelScope, A2.d_2(1, mThis, micListener))
    }
}
