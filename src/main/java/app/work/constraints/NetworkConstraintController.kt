/*
 * One controller class serves five WorkSpec constraint checks, and kind is read on every call to a
 * and isValueSatisfied. Its priority is set once by the constructors and only returned by
 * getPriority.
 */
package app.work.constraints

import A2.i
import C2.a_2
import C2.g_2
import android.os.Build
import androidx.work.impl.model.WorkSpec

// [kind] selects the matched WorkSpec constraint, the check of the tracked value and the reported priority.
class NetworkConstraintController private constructor(
    tracker: g_2,
    @JvmField val kind: Int,
    @JvmField val priority: Int
) : ConstraintController(tracker)
{
    override fun getPriority() : Int{
        return this.priority
    }
    constructor(tracker: g_2, kind: Int) :
            this(tracker,kind,when (kind)
            {
                // Kinds 2 and 3 get 7 and kind 4 gets 9, while any other kind, including 0 and 1,
                // gets 6.
                2, 3 -> 7
                4 -> 9
                else -> 6
            })

    /**
     * This constructor gives kind 1 a priority of 5, unlike the 6 it gets from the other
     * constructor.
     */
    constructor(tracker: a_2) :
            this(tracker,1, 5)

    override fun a(workSpec: WorkSpec): Boolean
    {
        return when (kind) {
            0 -> {
                workSpec.constraints.c
            }

            1 -> {
                workSpec.constraints.e
            }

            2 -> {
                workSpec.constraints.a == 2
            }

            3 -> {
                val networkType = workSpec.constraints.a
                // Network type 3 matches on any SDK, while type 6 matches only from SDK 30 on.
                return networkType == 3 || (
                        (Build.VERSION.SDK_INT >= 30) && (networkType == 6))
            }

            else -> {
                workSpec.constraints.f
            }
        }
    }

    override fun isValueSatisfied(value: Any?): Boolean {
        return when (kind) {
            0 -> {
                // True when the tracked Boolean is false, as in kinds 1 and 4.
                !(value as Boolean)
            }

            1 -> {
                !(value as Boolean)
            }

            2 -> {
                val state = value as i
                return !state.a || !state.b
            }

            3 -> {
                val state = value as i
                return !state.a || state.c
            }

            else -> {
                !(value as Boolean)
            }
        }
    }
}
