/*
 * Reports changes in network connectivity to a listener. onStart registers a broadcast receiver on
 * the application context and onStop removes it. Between those calls, each connectivity broadcast
 * recomputes isConnected, and the listener fires only when the value flips. The isRegistered flag
 * turns repeated register or unregister calls into no-ops.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStateListener implements ConnectionMonitor {
    public final Context appContext;
    public final ConnectionMonitor.Listener listener;

    public boolean isConnected;
    public boolean isRegistered;

    public final BroadcastReceiver connectivityReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Comparing with the previous state means repeated broadcasts that carry the
                    // same state produce no callback.
                    boolean wasConnected = isConnected;
                    isConnected = isConnected(context);
                    if (wasConnected != isConnected) {
                        listener.onConnectivityChanged(isConnected);
                    }
                }
            };

    public NetworkStateListener(Context context, ConnectionMonitor.Listener listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    public final boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Having no active network counts as disconnected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public final void register() {
        if (isRegistered) {
            return;
        }

        // Records the current state before registering, so the first broadcast is compared with a
        // fresh baseline rather than a stale one.
        isConnected = isConnected(appContext);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        appContext.registerReceiver(connectivityReceiver, filter);
        isRegistered = true;
    }

    public final void unregister() {
        if (!isRegistered) {
            return;
        }

        // The flag check matters here because unregisterReceiver throws for a receiver that is not
        // registered.
        appContext.unregisterReceiver(connectivityReceiver);
        isRegistered = false;
    }

    @Override
    public void onStart() {
        register();
    }

    @Override
    public void onStop() {
        unregister();
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
