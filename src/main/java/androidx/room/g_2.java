/*
 * Coroutine body that runs a stored Callable and returns its value as the coroutine's result.
 * invoke builds a fresh copy through create for the given completion, then runs invokeSuspend on
 * it with Unit. Anything call() throws, checked or not, is rethrown unchanged through sneakyThrow
 * rather than wrapped.
 */
package androidx.room;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.Callable;

public final class g_2 extends SuspendLambda implements Function2 {
    public final Callable q;

    public g_2(Callable callable, Continuation completion) {
        super(2, completion);
        this.q = callable;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets its own instance bound to completion; only the Callable carries over.
        return new g_2(this.q, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((g_2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            x0.c_2.throwOnFailure(result);
            return this.q.call();
        } catch (Throwable th) {
            // sneakyThrow throws by itself, so this throw statement is never reached; it only lets
            // the catch block end without a return.
            throw sneakyThrow(th);
        }
    }

    // Rethrows the checked exceptions of Callable.call() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves exactly as it was caught.
        throw (T) thrown;
    }
}
