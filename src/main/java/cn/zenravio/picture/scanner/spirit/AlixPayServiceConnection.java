/*
 * Bridges a service binding to its owning AlixPayClient. On connect, it stores the binder's
 * IAlixPay proxy and notifies the owner's lock object. On disconnect, it clears the stored proxy.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

public class AlixPayServiceConnection implements ServiceConnection {
    public final AlixPayClient owner;

    public AlixPayServiceConnection(AlixPayClient client) {
        owner = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (AlixPayClient.lockOf(this.owner)) {
            AlixPayClient.setAlixPay(this.owner, IAlixPay.Stub.asInterface(binder));
            // Java requires holding the monitor to call notify, so it runs inside the synchronized
            // block. The value set just above is visible to any thread this wakes.
            AlixPayClient.lockOf(this.owner).notify();
            return;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        AlixPayClient.setAlixPay(this.owner, null);
    }
}
