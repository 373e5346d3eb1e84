/*
 * Coroutine body that runs a stored Callable and delivers the outcome to r through resumeWith
 * instead of returning it. A normal value is passed as it is, and a throwable is first turned into
 * a failure value by x0.c_2.createFailure. invoke creates a fresh copy, runs it with Unit and
 * returns Unit, so callers see the outcome only through r.
 */
package androidx.room;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.Callable;

public final class h_2 extends SuspendLambda implements Function2 {
    public final Callable q;
    public final d5.k_2 r;

    public h_2(Callable callable, d5.k_2 continuation, Continuation completion) {
        super(2, completion);
        this.q = callable;
        this.r = continuation;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        // Copies keep the same Callable and the same r, so every run reports to that one r.
        return new h_2(this.q, this.r, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        h_2 coroutine = (h_2) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        // The value invokeSuspend returns is discarded, and Unit is returned whatever happened
        // inside.
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        d5.k_2 continuation = this.r;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x0.c_2.throwOnFailure(result);
        // A throw from call(), or from this first resumeWith, lands in the catch below, so the
        // failure is reported to r rather than thrown from here.
        try {
            continuation.resumeWith(this.q.call());
        } catch (Throwable th) {
            continuation.resumeWith(x0.c_2.createFailure(th));
        }
        return Unit.INSTANCE;
    }
}
