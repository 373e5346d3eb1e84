/*
 * Matches WorkSpecs whose network type value is 4 and reports true when the tracked state's a or d
 * is false. Priority is 7, and initialization passes its tag to z_2.f.
 */
package app.work.constraints

import A2.i
import C2.g_2
import androidx.work.impl.model.WorkSpec
import v2.z_2

/** Tracks whether the device is *not* roaming. */
class NetworkNotRoamingController(tracker: g_2) :
    ConstraintController(tracker)
{
    @JvmField
    val priority : Int = 7

    override fun getPriority() : Int{
        return this.priority
    }

    override fun a(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.a == 4
    }

    override fun isValueSatisfied(value: Any?): Boolean {
        val state = value as i
        return !state.a || !state.d
    }

    companion object {
        init {
            z_2.f("NetworkNotRoamingCtrlr")
        }
    }
}
