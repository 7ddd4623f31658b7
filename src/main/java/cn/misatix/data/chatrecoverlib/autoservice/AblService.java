/*
 * Accessibility service that publishes its running instance in a static field when the system
 * creates it. Its event, key and interrupt callbacks add nothing beyond the default key handling.
 */
package cn.misatix.data.chatrecoverlib.autoservice;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

public class AblService extends AccessibilityService {
    public static final String label = "打印";
    public static AblService instance;
    public AccessibilityServiceInfo serviceInfo;

    /**
     * Null until the system has started the service.
     */
    public static AblService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is stored before init runs, so init and any static caller can reach the
        // live service.
        instance = this;
        init();
    }

    public final void init() {

    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public boolean onKeyEvent( KeyEvent event) {
        // This defers to the platform default, which does not consume the key event.
        return super.onKeyEvent(event);
    }

    @Override
    public void onInterrupt() {

    }
}
