/*
 * Gives FileResource implementations empty lifecycle and load callbacks, so a subclass overrides
 * only the events it needs, and keeps the TaskController passed to setRequest so getRequest can
 * return it.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.drawable.Drawable;

public abstract class BaseTarget<Z> implements FileResource<Z> {
    /**
     * Null until setRequest is called; getRequest returns exactly what was last stored.
     */
    public TaskController request;

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public TaskController getRequest() {
        return request;
    }

    @Override
    public void setRequest(TaskController request) {
        this.request = request;
    }
}
