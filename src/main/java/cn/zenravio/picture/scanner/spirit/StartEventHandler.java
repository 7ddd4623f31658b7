/*
 * Forwards a start dispatch straight to the listener's onStart, synchronously.
 */
package cn.zenravio.picture.scanner.spirit;

public class StartEventHandler implements Lifecycle {

    @Override
    public void dispatchStart(LifecycleListener listener) {
        listener.onStart();
    }
}
