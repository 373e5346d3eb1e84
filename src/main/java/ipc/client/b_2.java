/*
 * Set view backed by an a0.c_2 map, together with two stored elements q and r passed as first and
 * last. Membership checks the map's containsKey, the count reads the map's r field, and iteration
 * starts a c_2 from q over the map. t is one shared instance built at class load, with c0.b_2.a in
 * both element slots and a0.c_2.s as the map.
 */
package ipc.client;

import java.util.Iterator;

public final class b_2 extends H4.i implements Y.b_2 {
    public static final b_2 t;
    public final Object q;
    public final Object r;
    public final a0.c_2 s;

    static {
        c0.b_2 empty;
        t = new b_2(empty = c0.b_2.a, empty, a0.c_2.s);
    }

    public b_2(Object first, Object last, a0.c_2 map) {
        this.q = first;
        this.r = last;
        this.s = map;
    }

    @Override // H4.i
    public final int b() {
        a0.c_2 map = this.s;
        map.getClass();
        // The size comes straight from the map's r field, not from counting elements.
        return map.r;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return this.s.containsKey(obj);
    }

    @Override // java.lang.Iterable, java.util.Set, java.util.Collection
    public final Iterator iterator() {
        // Each call returns a new iterator that starts from q.
        return new c_2(this.q, this.s);
    }
}
