/*
 * Dispatches one two-argument function object to one of eight behaviours picked by selector,
 * reading the three captured values differently in each branch. Selectors 0 to 4 and 6 take a
 * Composer and an integer flag word, may return early through x() and K(), and otherwise emit
 * content. Branches 1 to 4 build each node by the same fixed sequence: read P, m() and the
 * modifier, call T(), then l or c0 depending on O, set policy, locals, key hash when needed and
 * modifier, emit the children, and finish with p(true). Selector 5 and every other value take two
 * numbers and ignore the second.
 */
package app.compose.focus

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2 and implements Function2, so it can be passed wherever a
 * two-argument function is expected; invoke always returns Unit.
 */
class ContentLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Branch key for invoke: 0 to 6 each have their own branch, and any other value, including a
     * negative one, runs the final else branch.
     */
    val selector: Int
    /**
     * Type depends on selector, for example a MutableState in branch 4 and the object whose q
     * field accumulates in the else branch; in branch 3 body and trailing may be null.
     */
    val body: Any?
    val trailing: Any?
    val leading: Any?

    constructor(body: Any?, trailing: Any?, leading: Any?, selector: Int) : super(2) {
        this.selector = selector
        this.body = body
        this.trailing = trailing
        this.leading = leading
    }

    /**
     * Typed shortcut that always sets selector 1: leading fills the first child box, and body
     * together with trailing fill the second.
     */
    constructor(leading: d0.b_2, body: Function2<*, *, *>, trailing: d0.b_2) : super(2) {
        this.selector = 1
        this.leading = leading
        this.body = body
        this.trailing = trailing
    }

    /**
     * Each branch casts obj, obj2 and the captures to the types it needs and then returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?) {
        // Only branches 1 and 2 use this, as the receiver passed to leading and, in branch 1, to
        // build the first box's modifier.
        val columnScope = A.A_2.a
        // Only branches 1 and 4 use this, as the starting modifier.
        val emptyModifier = h0.n_2.a
        when (this.selector) {
            0 -> {
                val composer = obj as Composer
                // Only the low two bits of the flag word matter: for 6, 6 and 3 is 2, so if x() is
                // true K() runs and nothing is emitted; for 0 the result is 0 and the branch
                // always emits.
                if (((obj2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return
                    }
                }
                // Hands all three captures and the composer to G0.x0_2.a with flag 0; this branch
                // emits no node of its own.
                G0.x0_2.a(this.body as G0.B_2, this.trailing as G0.n0_2, this.leading as d0.b_2, composer, 0)
                return
            }

            // Emits three nodes: an outer one, then a first child holding leading, then a second
            // child built with HorizontalAlignElement that holds body and trailing.
            1 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return
                    }
                }
                // The policy, key hash P, locals m() and materialized modifier are read before T()
                // is called, and the steps after it write exactly these values.
                val columnPolicy = A.x_2.a(A.j_2.g, h0.b_2.C, composer, 6)
                val composerImpl = composer as V.q_2
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = h0.a_2.d(composer, emptyModifier)
                val nodeFactory = F0.i.b
                // Outer column node: create it while inserting, otherwise reuse the existing one.
                composerImpl.T()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.c0()
                }
                val setMeasurePolicy = F0.i.e
                V.d_2.T(setMeasurePolicy, composer, columnPolicy)
                val setLocals = F0.i.d
                V.d_2.T(setLocals, composer, columnLocals)
                val setKeyHash = F0.i.f
                // The key hash is written when O is true or when G() differs from the P read
                // before T(); otherwise that step is skipped.
                if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                    com.google.android.gms.ads.internal.client.a_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = F0.i.c
                V.d_2.T(setModifier, composer, columnModifier)

                // Box holding the main content.
                val contentBoxModifier = columnScope.a(false)
                val topStart: h0.i = h0.b_2.q
                val contentBoxPolicy = A.o_2.e(topStart, false)
                // P and m() are read afresh for this child instead of reusing the outer node's
                // values.
                val contentBoxKeyHash = composerImpl.P
                val contentBoxLocals = composerImpl.m()
                val contentBoxMaterialized = h0.a_2.d(composer, contentBoxModifier)
                composerImpl.T()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.c0()
                }
                V.d_2.T(setMeasurePolicy, composer, contentBoxPolicy)
                V.d_2.T(setLocals, composer, contentBoxLocals)
                if (composerImpl.O || composerImpl.G() != contentBoxKeyHash) {
                    com.google.android.gms.ads.internal.client.a_2.o(contentBoxKeyHash, composerImpl, contentBoxKeyHash, setKeyHash)
                }
                V.d_2.T(setModifier, composer, contentBoxMaterialized)
                (this.leading as d0.b_2).invoke(columnScope, composer, 6)
                // This p(true) matches the first child's T(), so that child is finished before the
                // second child's T() runs; the two p(true) calls at the end match the second child
                // and the outer node.
                composerImpl.p(true)

                // Box aligned to the end holding the trailing content.
                val endAlignment: h0.g_2 = h0.b_2.E
                // The same topStart policy is reused, and the modifier combines
                // HorizontalAlignElement(endAlignment) with S.k0_2.a.
                val trailingBoxModifier = androidx.compose.foundation.layout.b_2.g(HorizontalAlignElement(endAlignment), S.k0_2.a)
                val trailingBoxPolicy = A.o_2.e(topStart, false)
                val trailingBoxKeyHash = composerImpl.P
                val trailingBoxLocals = composerImpl.m()
                val trailingBoxMaterialized = h0.a_2.d(composer, trailingBoxModifier)
                composerImpl.T()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.c0()
                }
                V.d_2.T(setMeasurePolicy, composer, trailingBoxPolicy)
                V.d_2.T(setLocals, composer, trailingBoxLocals)
                if (composerImpl.O || composerImpl.G() != trailingBoxKeyHash) {
                    com.google.android.gms.ads.internal.client.a_2.o(trailingBoxKeyHash, composerImpl, trailingBoxKeyHash, setKeyHash)
                }
                V.d_2.T(setModifier, composer, trailingBoxMaterialized)
                val contentColor = S.T_2.e(composer, 26)
                val textStyle = S.S2_2.a(composer, 10)
                val trailingContent = this.trailing as d0.b_2
                val bodyContent = this.body as Function2<*, *, *>
                // body and trailing are wrapped together by S.h_2 with 3 and then by d0.c_2.c, and
                // T.D_2.a receives that wrapper along with contentColor, textStyle and flag 384.
                T.D_2.a(contentColor, textStyle, d0.c_2.c(642347978, S.h_2(bodyContent, trailingContent, 3), composer), composer, 384)
                // Two closes: the first matches the second child's T(), the second the outer
                // node's, leaving three T() calls and three p(true) calls in this branch.
                composerImpl.p(true)
                composerImpl.p(true)
                return
            }

            2 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return
                    }
                }
                val topPadding = S.o1_2.d
                // body goes through b_2.j with S.o1_2.d as its third argument and 1, then through
                // b_2.l, and the result is combined with trailing by r0.f_2.g.
                val modifier = r0.f_2.g(
                    androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.b_2.j(this.body as h0.q_2, 0.0f, topPadding, 1)
                    ),
                    this.trailing as v.A0_2
                )
                // Unlike branch 1 this passes A.j_2.c and flag 0, and only a single node is
                // emitted, holding leading.
                val columnPolicy = A.x_2.a(A.j_2.c, h0.b_2.C, composer, 0)
                val composerImpl = composer as V.q_2
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = h0.a_2.d(composer, modifier)
                val nodeFactory = F0.i.b
                // Column node: create it while inserting, otherwise reuse the existing one.
                composerImpl.T()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.c0()
                }
                V.d_2.T(F0.i.e, composer, columnPolicy)
                V.d_2.T(F0.i.d, composer, columnLocals)
                val setKeyHash = F0.i.f
                if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                    com.google.android.gms.ads.internal.client.a_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                V.d_2.T(F0.i.c, composer, columnModifier)
                (this.leading as d0.b_2).invoke(columnScope, composer, 6)
                composerImpl.p(true)
                return
            }

            // Example: with body non-null and trailing null, the second argument to b_2.k is
            // S.o1_2.c and the fourth is 0f, while the two 0.0f values and flag 10 stay fixed.
            3 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return
                    }
                }
                // Horizontal padding only on the sides that have an icon.
                val modifier = androidx.compose.foundation.layout.b_2.k(
                    A.h0_2.a(1.0f),
                    if ((this.body as Function2<*, *, *>?) != null) S.o1_2.c else 0f,
                    0.0f,
                    if ((this.trailing as Function2<*, *, *>?) != null) S.o1_2.c else 0f,
                    0.0f,
                    10
                )
                // leading is invoked with only the composer and 0, unlike branches 1 and 2, which
                // also pass columnScope.
                val boxPolicy = A.o_2.e(h0.b_2.q, false)
                val composerImpl = composer as V.q_2
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxModifier = h0.a_2.d(composer, modifier)
                val nodeFactory = F0.i.b
                // Box node: create it while inserting, otherwise reuse the existing one.
                composerImpl.T()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.c0()
                }
                V.d_2.T(F0.i.e, composer, boxPolicy)
                V.d_2.T(F0.i.d, composer, boxLocals)
                val setKeyHash = F0.i.f
                if (composerImpl.O || composerImpl.G() != boxKeyHash) {
                    com.google.android.gms.ads.internal.client.a_2.o(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                V.d_2.T(F0.i.c, composer, boxModifier)
                (this.leading as d0.b_2).invoke(composer, 0)
                composerImpl.p(true)
                return
            }

            4 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return
                    }
                }
                // The empty modifier is tagged with the string Container before the draw step is
                // added.
                val containerModifier = androidx.compose.ui.layout.a_2.c(emptyModifier, "Container")
                val valueState = this.body as MutableState<*>
                // A reference to the state's value getter, not the value read now, is handed to
                // A.o0_2 with key 19 together with trailing.
                val valueReference = G0.t_2(0, 1, MutableState::class.java, valueState, "value", "getValue()Ljava/lang/Object;")
                val padding = this.trailing as A.Y_2
                val drawModifier = androidx.compose.ui.draw.a_2.c(containerModifier, A.o0_2(19, valueReference, padding))
                // Passes true here, where every other branch passes false.
                val boxPolicy = A.o_2.e(h0.b_2.q, true)
                val composerImpl = composer as V.q_2
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxModifier = h0.a_2.d(composer, drawModifier)
                val nodeFactory = F0.i.b
                // Box node: create it while inserting, otherwise reuse the existing one.
                composerImpl.T()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.c0()
                }
                V.d_2.T(F0.i.e, composer, boxPolicy)
                V.d_2.T(F0.i.d, composer, boxLocals)
                val setKeyHash = F0.i.f
                if (composerImpl.O || composerImpl.G() != boxKeyHash) {
                    com.google.android.gms.ads.internal.client.a_2.o(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                V.d_2.T(F0.i.c, composer, boxModifier)
                (this.leading as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                composerImpl.p(true)
                return
            }

            5 -> {
                // Both arguments must be numbers; the second is converted but the result is
                // discarded.
                val floatValue = (obj as Number).toFloat()
                (obj2 as Number).toFloat()
                val target = this.leading as W1.k_2
                val spec = this.trailing as u.e0_2
                // The block built from the float, spec and target with a null fourth argument goes
                // to d5.D_2.v along with body and flag 3; this branch emits no layout.
                val block = X1.t_2(floatValue, spec, target, null)
                d5.D_2.v(this.body as d5.B_2, null, null, block, 3)
                return
            }

            6 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return
                    }
                }
                // leading and body are wrapped by I.r0_2 with key 5 and then by d0.c_2.c, and
                // w.n_2.a receives body, trailing and that wrapper with flag 384.
                val content = this.leading as A.o0_2
                val scope = this.body as w.b_2
                val scopedContent = d0.c_2.c(1156688164, I.r0_2(5, content, scope), composer)
                w.n_2.a(scope, this.trailing as h0.q_2, scopedContent, composer, 384)
                return
            }

            else -> {
                val floatValue = (obj as Number).toFloat()
                (obj2 as Number).toFloat()
                // Scroll by the part of the value not applied yet and record how much was consumed.
                val consumed = this.body as kotlin.jvm.internal.v_2
                // Worked numbers: if q is 10 and the new value is 25, delta is 15; if 12 is
                // reported back, q becomes 22, and a later call with 25 asks for only 3 more.
                val delta = floatValue - consumed.q
                val scrollLogic = this.trailing as app.ui.scroll.K0_2
                // delta goes through c and then g to give offset; the K0_2.a result is passed back
                // through f and then c before being added to q.
                val offset = scrollLogic.g(scrollLogic.c(delta))
                // The scroll scope and its h field both come from the a field of leading.
                val scrollScope = (this.leading as app.ui.scroll.H0).a
                val scrolled = scrollLogic.c(scrollLogic.f(app.ui.scroll.K0_2.a(scrollScope, scrollScope.h, offset, 1)))
                // q is changed in place on the captured body object, so the total carries over
                // from one invocation to the next.
                consumed.q += scrolled
                return
            }
        }
    }
}
