/*
 * Receives a service connection and hands its IBinder to binderQueue on a background thread, where
 * another thread can take it.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BinderConnection
        implements ServiceConnection {
    /**
     * No core threads, at most 3, and idle threads end after 60 seconds; once the 2048-slot queue
     * is full, DiscardPolicy silently drops further tasks.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());
    /**
     * Holds at most one binder: offer returns false and drops a new binder while an earlier one is
     * still waiting to be taken.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue(1);
    public boolean connected = false;

    public BinderConnection() {
    }

    public final void onServiceConnected(final ComponentName name, final IBinder binder) {
        executor.execute(new Runnable() {
            public final void run() {
                try {
                    System.currentTimeMillis();
                    BinderConnection.this.binderQueue.offer(binder);
                } catch (Throwable ignored) {
                }

            }
        });
    }

    public final void onServiceDisconnected(ComponentName name) {
        System.currentTimeMillis();
    }
}
