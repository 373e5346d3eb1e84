package app.entry;

import G4.r_2;

import K4.d_2;

import app.flow.i;

/**
 * Stateless shared instance. Every emitted value is dropped and r_2.a is returned.
 */
public final class IgnoringFlowCollector implements i {
    public static final IgnoringFlowCollector INSTANCE = new IgnoringFlowCollector();

    @Override
    public final Object emit(Object obj, d_2 continuation) {
        return r_2.a;
    }
}
