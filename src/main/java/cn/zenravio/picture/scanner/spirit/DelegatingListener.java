package cn.zenravio.picture.scanner.spirit;

/**
 * A {@link Listener} that forwards events to a delegate listener, if one is set.
 */
public class DelegatingListener implements Listener {

    /**
     * This field is public and may be swapped or cleared at any time. A null value silently drops
     * events.
     */
    public Listener mDelegate;

    public DelegatingListener(Listener delegate) {
        mDelegate = delegate;
    }

    @Override
    public void onEvent(RequestConfig config, EventContext event) {
        // Read the field once so the null check and the call use the same delegate even if the
        // field changes in between.
        Listener delegate = mDelegate;
        if (delegate != null) {
            delegate.onEvent(config, event);
        }
    }
}
