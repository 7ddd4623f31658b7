/*
 * Relays a Transition's ready event to a ViewCallback. When the source holds a view, that view is
 * passed to the listener; the resource is ignored.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.View;

public class ViewTargetListener<R> implements Transition<R> {
    public final ViewCallback listener;

    public ViewTargetListener(ViewCallback viewCallback) {
        this.listener = viewCallback;
    }

    @Override
    public boolean onTargetReady(R resource, Transition.ViewSource view) {
        if (view.getView() != null) {
            listener.onViewAvailable(view.getView());
        }
        // Returns false whether or not the listener was called.
        return false;
    }

    public interface ViewCallback {
        void onViewAvailable(View view);
    }
}
