package app.compose.focus

/**
 * kind picks the behaviour. threshold is passed through unchanged or returned.
 */
class AnimationLambda(
    private val threshold: Int,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val windowSizeClass = threshold
        when (kind) {
            0 -> {
                val ex = m0.d_2.D(o as m0.r_2, windowSizeClass)
                // A null result is reported as false.
                return if (ex != null) ex else false
            }
            1 -> {
                // Kinds 1 and 2 ignore their argument and return the threshold. Branch 3 uses them
                // as nested lambdas.
                return windowSizeClass
            }
            2 -> return windowSizeClass
            3 -> {
                val transform = if (S.X0_2.a(((o as t.k_2).c() as S.X0_2).a, 1)) {
                    r0.a_2.l(
                        t.y_2.e(S.w_2.y, u.d_2.p(400.0f, a1.h_2(a3.f_2.b(1, 1)), 1))
                            .a(t.y_2.b(u.d_2.q(100, 100, null, 4), 0.0f, 2)),
                        t.y_2.c(u.d_2.q(100, 0, null, 6), 2).a(t.y_2.f(AnimationLambda(windowSizeClass, 1))),
                    )
                } else {
                    val delayedSpec = u.d_2.q(0, 50, null, 5)
                    r0.a_2.l(
                        t.y_2.e(AnimationLambda(windowSizeClass, 2), delayedSpec)
                            .a(t.y_2.b(u.d_2.q(100, 100, null, 4), 0.0f, 2)),
                        t.y_2.f(S.w_2.z).a(t.y_2.c(u.d_2.q(100, 0, null, 6), 2)),
                    )
                }
                // This is set after either branch, so both transforms carry it.
                transform.d = t.K_2(true, S.V_2.z)
                return transform
            }
            else -> {
                // Any kind above 3 behaves like kind 0.
                val ex = m0.d_2.D(o as m0.r_2, windowSizeClass)
                return if (ex != null) ex else false
            }
        }
    }
}
