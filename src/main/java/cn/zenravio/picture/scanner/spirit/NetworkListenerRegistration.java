/*
 * Runnable that adds the holder's listener to the object found in tanxc_do.c.a. Still under that
 * object's monitor, it passes the listener that object's field e, so the listener gets a value
 * right after registering.
 */
package cn.zenravio.picture.scanner.spirit;

import com.tanx.exposer.framework.connectivity.tanxc_do;

/**
 * 网络监听器注册。
 */
public class NetworkListenerRegistration implements Runnable {
    /**
     * 观察者对象。
     */
    public final ListenerHolder observer;

    /**
     * 构造方法。
     *
     * @param observer 观察者对象
     */
    public NetworkListenerRegistration(ListenerHolder observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        // 获取监听器对象
        tanxc_do.a listener;
        // Read once, so the same instance is both added and notified.
        listener = observer.networkListener;
        // 获取网络状态观察对象
        final tanxc_do manager;
        manager = tanxc_do.c.a;
        // 加锁后注册网络监听器
        synchronized (manager) {
            // 打印调试信息
            if (DebugLog.debugEnabled) {
                DebugLog.log("NetworkStateObserver", "addNetworkChangeListener: "
                        + "listener = " + listener);
            }
            // 将监听器添加到集合
            manager.b.add(listener);
            // 将当前网络状态通知监听器
            listener.a(manager.e);
        }
    }
}
