/*
 * A one-argument Lambda whose behavior is fixed at construction by kind, with offset and source
 * used differently for each kind. In kinds 0 and 1, offset is the first index given to new
 * entries. In kind 2 it is the insertion position, and in other kinds it is the second argument to
 * d_2.D. The two-argument constructor always builds kind 2.
 */
package app.ui.lambdas

import B.D_2
import C.y_2
import D.P
import D.T_2
import D.h0_2
import m0.d_2
import m0.r_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Kinds 0 and 1 add an entry per item counted by the source, kind 2 inserts the source collection
// into a list, any other kind stores the looked-up Boolean in the source reference.
class ListAddFunction : Lambda<Any?>, Function1<Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val offset: Int
    @JvmField val source: Any?
    constructor(source : Any?, offset : Int, kind : Int) : super(1) {
        this.kind = kind
        this.offset = offset
        this.source = source
    }

    constructor(offset : Int, source : Collection<*>) : this(source, offset, 2)
    override fun invoke(p0: Any?): Any? {
        when(kind)
        {
            0 ->
            {
                p0 as P

                val state = source as D_2
                val chats = state.a
                val pendingJob = f0.q_2.c()
                val k = pendingJob?.f()
                f0.q_2.f(pendingJob,
                    f0.q_2.d(pendingJob),
                    k)
                // Runs chats.a times, so with offset 3 and chats.a equal to 2 the indices are 3
                // and 4, while zero or a negative count adds nothing.
                for (index in 0..<chats.a) {
                    val itemIndex = offset + index
                    val byKey = T_2.a

                    val mv = p0.b
                    val id = mv.d

                    // A null id skips adding for this index.
                    if (id != null)
                    {
                        val mbin = h0_2(id, itemIndex, byKey, mv.c)
                        p0.a.add(mbin)
                    }
                }
                return Unit
            }
            1 ->
            {
                p0 as P

                val state = source as y_2
                val chats = state.a
                val pendingJob = f0.q_2.c()
                val k = pendingJob?.f()
                f0.q_2.f(pendingJob,
                    f0.q_2.d(pendingJob),
                    k)
                // Same loop as kind 0; only the source type differs.
                for (index in 0..<chats.a) {
                    val itemIndex = offset + index
                    val byKey = T_2.a

                    val mv = p0.b
                    val id = mv.d

                    if (id != null)
                    {
                        val mbin = h0_2(id, itemIndex, byKey, mv.c)
                        p0.a.add(mbin)
                    }
                }
                return Unit
            }
            2 ->
            {
                val rtnValue = p0 as MutableList<Any?>
                // Returns the Boolean from addAll. The offset must lie between 0 and the list size
                // or IndexOutOfBoundsException is thrown, and inserting [x] at 1 into [a, b] gives
                // [a, x, b].
                return rtnValue.addAll(offset, source as Collection<Any?>)
            }
            else ->
            {
                // The reference receives the raw result, possibly null, while the returned value
                // turns null into false.
                val filterId = d_2.D(p0 as r_2, offset)
                (source as Ref.ObjectRef<Boolean?>).element = filterId
                return filterId ?: false
            }
        }
    }
}
