package app.controls.flow

/** A one-argument callback that ignores its argument. */
class UnitLambda : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }

    companion object {
        /**
         * Holds no state and does nothing, so one shared instance serves every caller.
         */
        val instance = UnitLambda()
    }
}
