package app.entry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stateless shared instance. Every emitted value is dropped and Unit is returned.
 */
public final class IgnoringFlowCollector implements FlowCollector {
    public static final IgnoringFlowCollector INSTANCE = new IgnoringFlowCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
