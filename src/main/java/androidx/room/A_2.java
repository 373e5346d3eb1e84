/*
 * Abstract base that holds a kind code a and a flag word b, and leaves database hooks taking an
 * m2.b_2 and int accessors to subclasses. The flag tests and toString read only these two fields,
 * and toString handles kind 1 specially.
 */
package androidx.room;

public abstract class A_2 {
    public final int a;
    public int b;

    public A_2() {
        // With the no-arg form the kind is 2 and b stays 0, so m with any nonzero mask returns
        // false.
        this.a = 2;
    }

    public A_2(int flags, int kind) {
        this.a = kind;
        this.b = flags;
    }

    // Renders the int as four characters, one per byte, high byte first.
    public static String n(int value) {
        // Each shifted byte is masked to 255, so 0x01020304 gives the chars with codes 1, 2, 3 and
        // 4, and a negative value keeps its high byte rather than sign-extending.
        return "" + ((char) ((value >> 24) & 255)) + ((char) ((value >> 16) & 255)) + ((char) ((value >> 8) & 255)) + ((char) (value & 255));
    }

    public abstract void a(m2.b_2 database);

    public abstract void b(m2.b_2 database);

    public abstract int c();

    public abstract int d();

    public abstract int e();

    public abstract int f();

    public abstract int g();

    public abstract void h(m2.b_2 database);

    public abstract void i(m2.b_2 database);

    public abstract void j(m2.b_2 database);

    public abstract void k(m2.b_2 database);

    public abstract U1.SchemaValidationResult l(m2.b_2 database);

    public boolean m(int mask) {
        // True only when every bit of mask is set in b: mask 0 is always true, and mask 3 with b =
        // 1 is false.
        return (this.b & mask) == mask;
    }

    public boolean o() {
        return m(1);
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.a) {
            case 1:
                // Only kind 1 uses the four-character form of b; any other kind, including the
                // default 2, falls back to Object's toString.
                return n(this.b);
            default:
                return super.toString();
        }
    }
}
