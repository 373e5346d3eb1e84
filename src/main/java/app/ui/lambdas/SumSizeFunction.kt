package app.ui.lambdas

import B.D_2
import e0.b_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Returns the two int values held by the given state as a list.
class SumSizeFunction(arity: Int) : Lambda<List<Int?>>(arity), Function2<b_2, D_2, List<Int?>> {
    override fun invoke(
        p0: b_2,
        p1: D_2
    ): List<Int?> {
        // The first argument is ignored, and the list always has two entries, in d.b then d.c
        // order.
        return listOf(
            p1.d.b.h(),
            p1.d.c.h()
        )
    }

    companion object {
        @JvmField
        val instance : SumSizeFunction = SumSizeFunction(2)
    }
}
