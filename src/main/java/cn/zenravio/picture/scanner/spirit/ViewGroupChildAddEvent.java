/*
 * Value object recording that child was added to parent, with both required to be non-null. equals
 * accepts any ChildAddedEvent with an equal container and view, and hashCode mixes the two hashes.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * An implementation of {@link ChildAddedEvent} for hierarchy change events on a
 * {@link ViewGroup}.
 */
public final class ViewGroupChildAddEvent extends ChildAddedEvent {
    public final ViewGroup parent;
    public final View child;

    public ViewGroupChildAddEvent(ViewGroup parent, View child) {
        // A null parent throws NullPointerException with the message "Null view" before child is
        // checked.
        if (parent == null) {
            throw new NullPointerException("Null view");
        }
        this.parent = parent;
        if (child == null) {
            throw new NullPointerException("Null child");
        }
        this.child = child;
    }

    @NonNull
    @Override
    public View getView() {
        return child;
    }

    @NonNull
    @Override
    public ViewGroup getContainer() {
        return parent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matching any ChildAddedEvent rather than only this class means that another
        // ChildAddedEvent type that can compare equal needs the same hash formula, so that equal
        // objects keep equal hash codes.
        if (o instanceof ChildAddedEvent) {
            ViewHierarchyEvent that = (ChildAddedEvent) o;
            return this.parent.equals(that.getContainer())
                    && this.child.equals(that.getView());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes ((1 * 1000003) ^ parent hash) * 1000003 ^ child hash in int arithmetic, letting
        // the multiplications overflow; swapping parent and child generally changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.parent.hashCode();
        h *= 1000003;
        h ^= this.child.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The parent is printed under the label view=.
        return "ViewGroupHierarchyChildViewAddEvent{"
                + "view=" + parent + ", "
                + "child=" + child
                + "}";
    }
}
