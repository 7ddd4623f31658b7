/*
 * Client-side Binder proxy that forwards the three callback methods across the process boundary.
 * Each method takes a parcel from the base class, writes its arguments in a fixed order and sends
 * it with its own transaction code. The receiving side must read the fields in that same order.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzc;

public final class GmsCallbackProxy extends ProxyBase implements GmsCallbacks {
  public GmsCallbackProxy(IBinder iBinder) {
    // The interface descriptor passed here must match the one the remote stub checks.
    super(iBinder, "com.google.android.gms.common.internal.IGmsCallbacks");
  }

  @Override
  public final void onPostInitComplete(int i, IBinder iBinder, Bundle bundle) throws RemoteException{
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeInt(i);
    obtainParcel.writeStrongBinder(iBinder);
    ParcelUtils.writeParcelable(obtainParcel, bundle);
    // Transaction code 1 tells the receiver which method to unpack; codes 2 and 3 are used by the
    // sibling methods.
    transactParcel(1, obtainParcel);
  }

  @Override
  public final void onPostInitCompleteWithInfo(int i, IBinder iBinder, zzc connectionInfo) throws RemoteException{
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeInt(i);
    obtainParcel.writeStrongBinder(iBinder);
    // This has the same layout as onPostInitComplete, but the connection info is written in place
    // of the Bundle, and code 3 lets the remote side tell the two apart.
    ParcelUtils.writeParcelable(obtainParcel, connectionInfo);
    transactParcel(3, obtainParcel);
  }

  @Override
  public final void onAccountCompleted(int i, Bundle bundle) throws RemoteException{
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeInt(i);
    ParcelUtils.writeParcelable(obtainParcel, bundle);
    transactParcel(2, obtainParcel);
  }
}
