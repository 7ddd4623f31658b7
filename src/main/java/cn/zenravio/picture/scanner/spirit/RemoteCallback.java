/*
 * Defines a Binder interface in the AIDL shape that carries one integer progress callback between
 * processes. Stub is the receiving side: a subclass implements onProgress, and onTransact unpacks
 * each incoming parcel into that call. Proxy is the sending side: it writes the interface token
 * and the integer, then transacts them to the remote binder. asInterface chooses between the two,
 * and both ends must use the same DESCRIPTOR for the token check to pass.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onProgress(int progress) throws RemoteException;


    public static abstract class Stub extends Binder implements RemoteCallback {

        /**
         * Proxy writes this as the interface token and enforceInterface in onTransact checks it,
         * so the receiver rejects a call whose token does not match.
         */
        public static final String DESCRIPTOR =
                "com.huawei.android.backup.backupRemoteService.IRemoteClientCallback";
        public static final int TRANSACTION_onProgress = Binder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object directly when the binder lives in this process, which avoids
         * parceling; otherwise it wraps the binder in a Proxy. A null binder gives null.
         */
        public static RemoteCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof RemoteCallback))) {
                return ((RemoteCallback) iin);
            }
            return new RemoteCallback.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onProgress(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements RemoteCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onProgress(int progress) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(progress);
                    // Flags 0 makes this a blocking two-way call; readException rethrows any
                    // exception the receiver wrote into the reply.
                    remote.transact(Stub.TRANSACTION_onProgress, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
