package androidx.room;

import G4.Unit;

import K4.Continuation;

import L4.CoroutineSingletons;

import M4.SuspendLambda;

import T4.Function2;

import d5.CoroutineScope;

import java.util.concurrent.Callable;

/**
 * Runs the callable as the coroutine body and returns its result as the coroutine's value.
 */
public final class g_2 extends SuspendLambda implements Function2 {
    public final Callable q;

    public g_2(Callable callable, Continuation completion) {
        super(2, completion);
        this.q = callable;
    }

    @Override // M4.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        return new g_2(this.q, completion);
    }

    @Override // T4.Function2
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh copy through create, so no call reuses another's state.
        return ((g_2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // M4.SuspendLambda
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the incoming result is a failure, it is rethrown before the callable runs.
            x0.c_2.throwOnFailure(result);
            return this.q.call();
        } catch (Throwable th) {
            // The callable's exceptions, including checked ones, reach the caller unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows the checked exceptions of Callable.call() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
