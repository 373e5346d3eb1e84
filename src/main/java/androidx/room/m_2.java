/*
 * Binder interface with one remote call, A, which takes a String array; d is its descriptor, built
 * by replacing each '$' with '.'.
 */
package androidx.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface m_2 extends IInterface {
    public static final String d = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void A(String[] tables) throws RemoteException;
}
