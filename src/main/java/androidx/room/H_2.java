/*
 * Coroutine context element that wraps a K4.f_2 and an atomic counter. Every instance reports the
 * same static key s. Lookup, removal and combination are delegated to V4.a_2 with this element as
 * the receiver.
 */
package androidx.room;

import androidx.lifecycle.e0_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicInteger;

public final class H_2 implements Element {
    /**
     * One key object serves all instances, because getKey returns this field every time.
     */
    public static final e0_2 s = new e0_2(1);
    public final K4.f_2 q;
    public final AtomicInteger r;

    public H_2(K4.f_2 context) {
        this.q = context;
        // The counter starts at zero for each new element.
        this.r = new AtomicInteger(0);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds by calling operation once, with the initial value and this.
        return operation.invoke(initial, this);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final Element get(Key key) {
        return V4.a_2.get(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final Key getKey() {
        return s;
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext minusKey(Key key) {
        return V4.a_2.minusKey(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext plus(CoroutineContext context) {
        return V4.a_2.plus(this, context);
    }
}
