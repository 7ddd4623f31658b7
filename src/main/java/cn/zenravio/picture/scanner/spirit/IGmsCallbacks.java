/*
 * Declares three binder-result callbacks and a Stub subclass that turns incoming transactions into
 * calls on them. Each parcel is read in the order int code, then a binder where present, then a
 * typed object. An unrecognised code returns false, so that transaction is left unhandled.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.zzc;

public interface IGmsCallbacks extends IInterface {
    void onBinderResult(@RecentlyNonNull int code, @RecentlyNonNull IBinder binder, @RecentlyNonNull Bundle extras) throws RemoteException;

    void onBinderResultWithInfo(int code, IBinder binder, zzc info) throws RemoteException;

    void onResult(@RecentlyNonNull int code, @RecentlyNonNull Bundle extras) throws RemoteException;

    abstract class ConnectionCallbacks extends Stub implements IGmsCallbacks {

        public ConnectionCallbacks() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        // Dispatches incoming binder transactions 1-3 to the callback methods
        @Override
        public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (transactionCode != 1) {
                if (transactionCode != 2) {
                    if (transactionCode != 3) {
                        return false;
                    }
                    // Code 3 reads the same int and binder as code 1, but a zzc object in place of
                    // the Bundle.
                    onBinderResultWithInfo(data.readInt(), data.readStrongBinder(), ParcelUtil.readTypedObject(data, zzc.CREATOR));
                } else {
                    // Code 2 carries no binder, so only the int and a Bundle are read.
                    onResult(data.readInt(), ParcelUtil.readTypedObject(data, Bundle.CREATOR));
                }
            } else {
                onBinderResult(data.readInt(), data.readStrongBinder(), ParcelUtil.readTypedObject(data, Bundle.CREATOR));
            }
            // Every handled code writes a no-exception marker into the reply before returning
            // true.
            reply.writeNoException();
            return true;
        }
    }
}
