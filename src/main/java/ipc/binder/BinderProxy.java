/*
 * Thin Binder client that sends a prepared request Parcel under a given code and hands back the
 * reply. It always recycles the request. The reply is returned to the caller only when the call
 * succeeds.
 */
package ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy implements RemoteInterface, IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The caller gives up data, which is recycled on every path; on success the caller owns the
     * returned reply and must recycle it.
     */
    public final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make a blocking two-way call.
            this.binder.transact(code, data, reply, 0);
            // readException runs before returning, so a remote failure is thrown here instead of
            // being left in the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            // On a failed call the reply is recycled before rethrowing, so nothing is returned.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
