package b;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import q.InvalidationCallback;

/**
 * Each call writes the interface token and arguments, transacts, then reads the exception and the
 * result. The codes 2, 3, 7, 8 and 11 must match the receiving side.
 */
public final class MultiInstanceInvalidationServiceProxy implements d_2 {
    public IBinder binder;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final boolean sendInvalidation(InvalidationCallback invalidationCallback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            // The token must be written first so the receiver can check the descriptor before
            // reading arguments.
            obtain.writeInterfaceToken(d_2.g);
            obtain.writeStrongInterface(invalidationCallback);
            u5.l_2.writeParcelable(obtain, uri);
            u5.l_2.writeParcelable(obtain, bundle);
            // Flag 0 makes the call block until the reply parcel is filled.
            this.binder.transact(11, obtain, obtain2, 0);
            // readException must come before readInt. It rethrows an exception the remote side
            // wrote.
            obtain2.readException();
            // Any nonzero reply int counts as true.
            return obtain2.readInt() != 0;
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean ping() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(d_2.g);
            // A single long 0 is the only argument after the token.
            obtain.writeLong(0L);
            this.binder.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean registerCallback(InvalidationCallback invalidationCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(d_2.g);
            obtain.writeStrongInterface(invalidationCallback);
            this.binder.transact(3, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final int sendCommand(InvalidationCallback invalidationCallback, String str, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(d_2.g);
            obtain.writeStrongInterface(invalidationCallback);
            obtain.writeString(str);
            u5.l_2.writeParcelable(obtain, bundle);
            this.binder.transact(8, obtain, obtain2, 0);
            obtain2.readException();
            // Returns the raw reply int without converting it to a boolean.
            return obtain2.readInt();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean queryPermission(InvalidationCallback invalidationCallback, Uri uri) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(d_2.g);
            obtain.writeStrongInterface(invalidationCallback);
            u5.l_2.writeParcelable(obtain, uri);
            this.binder.transact(7, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
