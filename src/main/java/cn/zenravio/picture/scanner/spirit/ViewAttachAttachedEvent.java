/*
 * Immutable event wrapping a non-null View; equality and hashing depend only on that view.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Event for a view which has become attached.
 */
public final class ViewAttachAttachedEvent extends BaseViewAttachedEvent {
    public final View view;

    public ViewAttachAttachedEvent(View view) {
        // A null view fails here with a NullPointerException carrying "Null view", so view is
        // never null after construction.
        Objects.requireNonNull(view, "Null view");
        this.view = view;
    }

    @Override
    @NonNull
    public View getView() {
        return view;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any BaseViewAttachedEvent with an equal view counts as equal, not only instances of this
        // class.
        if (o instanceof BaseViewAttachedEvent) {
            ViewAttachEvent other = (BaseViewAttachedEvent) o;
            return view.equals(other.getView());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps the hash a function of the view alone, which matches
        // equals.
        return view.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "ViewAttachAttachedEvent{view=" + view + "}";
    }
}
