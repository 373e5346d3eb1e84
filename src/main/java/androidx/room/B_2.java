/*
 * Adapter that exposes a C_2 through l2.d_2 by passing each binding call to the same-named method
 * on q, with the arguments unchanged.
 */
package androidx.room;

public final class B_2 implements l2.d_2 {
    public final C_2 q;

    public B_2(C_2 statement) {
        this.q = statement;
    }

    @Override // l2.d_2
    public final void B(int index) {
        this.q.B(index);
    }

    @Override // l2.d_2
    public final void close() {
        this.q.getClass();
    }

    @Override // l2.d_2
    public final void g(int index, String value) {
        this.q.g(index, value);
    }

    @Override // l2.d_2
    public final void o(int index, long value) {
        this.q.o(index, value);
    }

    @Override // l2.d_2
    public final void s(int index, byte[] bytes) {
        this.q.s(index, bytes);
    }

    @Override // l2.d_2
    public final void z(double value, int index) {
        // Here the double comes before the index, unlike the other binders, and that order is kept
        // when forwarding.
        this.q.z(value, index);
    }
}
