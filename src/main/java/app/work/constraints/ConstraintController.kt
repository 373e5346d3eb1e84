/*
 * Base for WorkManager constraint checks on one tracker. c holds only when a matches the WorkSpec
 * and the tracker's current value passes isValueSatisfied, and b streams tracker changes through a
 * callbackFlow.
 */
package app.work.constraints

import B2.e_2
import C2.g_2
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

abstract class ConstraintController(@JvmField val tracker: g_2) : e_2
{
    abstract fun getPriority() : Int

    abstract fun isValueSatisfied(value: Any?): Boolean

    final override fun c(workSpec: WorkSpec): Boolean
    {
        return a(workSpec) && isValueSatisfied(tracker.c())
    }

    final override fun b(constraints: v2.g_2): Flow<Any?>
    {
        return callbackFlow { ConstraintTrackerFlow(this@ConstraintController).invoke(this) }
    }
}
