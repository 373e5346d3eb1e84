/*
 * Abstract l2.c_2 type that declares no members of its own.
 */
package androidx.room;

public abstract class b_2 implements l2.c_2 {
}
