/*
 * Abstract Binder base implementing RemoteInterface; DEFAULT_FLAGS is set to zero when the class
 * loads.
 */
package ipc.binder;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements RemoteInterface, IInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
