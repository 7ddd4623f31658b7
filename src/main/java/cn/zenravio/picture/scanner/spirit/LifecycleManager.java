/*
 * Tracks started and destroyed state and forwards start, stop and destroy events to registered
 * callbacks. Callbacks are held through weak keys, so unreferenced ones can leave the set without
 * removeListener. A callback added late is told the current state at once.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleManager implements LifecycleSource {

    /**
     * Backed by a WeakHashMap, so membership alone does not keep a callback reachable.
     */
    public final Set<LifecycleCallback> listeners = Collections.newSetFromMap(new WeakHashMap<LifecycleCallback, Boolean>());
    public boolean started;
    public boolean destroyed;

    @Override
    public void removeListener(@NonNull LifecycleCallback listener) {
        listeners.remove(listener);
    }

    @Override
    public void addListener(@NonNull LifecycleCallback listener) {
        listeners.add(listener);
        // Destroyed takes precedence over started, and a fresh manager reports onStop.
        if (destroyed) {
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    public void onDestroy() {
        destroyed = true;
        // Dispatch iterates over SnapshotUtils.copyOf(listeners), not the live set.
        for (LifecycleCallback lifecycleListener : SnapshotUtils.copyOf(listeners)) {
            lifecycleListener.onDestroy();
        }
    }

    public void onStart() {
        // destroyed is never cleared, so after onDestroy a new listener gets only onDestroy, even
        // if onStart runs again.
        started = true;
        for (LifecycleCallback lifecycleListener : SnapshotUtils.copyOf(listeners)) {
            lifecycleListener.onStart();
        }
    }

    public void onStop() {
        started = false;
        for (LifecycleCallback lifecycleListener : SnapshotUtils.copyOf(listeners)) {
            lifecycleListener.onStop();
        }
    }
}
