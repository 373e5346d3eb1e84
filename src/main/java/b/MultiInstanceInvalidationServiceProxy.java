/*
 * Client-side Binder proxy that makes synchronous calls through binder. Every method follows the
 * same pattern. It obtains a request and a reply Parcel and writes the interface token d_2.g, then
 * writes its own arguments in a fixed order. It then calls transact with its own code, reads any
 * remote exception, and reads an int result. Both parcels are recycled in a finally block on every
 * path.
 */
package b;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import q.InvalidationCallback;

public final class MultiInstanceInvalidationServiceProxy implements d_2 {
    /**
     * No constructor sets this field, so it must be assigned before any method is called, because
     * each method calls transact on it directly.
     */
    public IBinder binder;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final boolean sendInvalidation(InvalidationCallback invalidationCallback, Uri uri, Bundle bundle) throws RemoteException {
        // data and reply are recycled in the finally block, so they are returned to the pool even
        // if transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token is written first, and the arguments follow in the order the receiving side
            // reads them.
            data.writeInterfaceToken(d_2.g);
            data.writeStrongInterface(invalidationCallback);
            u5.l_2.writeParcelable(data, uri);
            u5.l_2.writeParcelable(data, bundle);
            // Flags 0 make this a two-way call, so it blocks until the reply arrives.
            this.binder.transact(11, data, reply, 0);
            // A remote exception is rethrown here, before the result int is read.
            reply.readException();
            // Any nonzero reply int counts as true, so both 1 and 5 give true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean ping() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(d_2.g);
            // The only argument written is a long 0, after the token.
            data.writeLong(0L);
            this.binder.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean registerCallback(InvalidationCallback invalidationCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(d_2.g);
            data.writeStrongInterface(invalidationCallback);
            // Uses transaction code 3; each method has its own code, and each code must match what
            // the receiving binder expects.
            this.binder.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final int sendCommand(InvalidationCallback invalidationCallback, String str, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(d_2.g);
            data.writeStrongInterface(invalidationCallback);
            data.writeString(str);
            u5.l_2.writeParcelable(data, bundle);
            this.binder.transact(8, data, reply, 0);
            reply.readException();
            // Unlike the other calls, this one returns the reply int as it is, not converted to a
            // boolean.
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean queryPermission(InvalidationCallback invalidationCallback, Uri uri) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(d_2.g);
            data.writeStrongInterface(invalidationCallback);
            u5.l_2.writeParcelable(data, uri);
            // The Uri is written through u5.l_2.writeParcelable after the callback, the same way
            // sendInvalidation writes its Uri and Bundle.
            this.binder.transact(7, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
