/*
 * Holds an immutable snapshot of one view's new and previous layout bounds in nine final fields,
 * exposed through the LayoutChangeEventBase accessors. The constructor rejects a null view, so
 * equals, hashCode and toString can dereference it without checks. Equality compares the view with
 * equals and the eight coordinates by value.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.View;

import androidx.annotation.NonNull;

public final class ViewLayoutChangeEvent extends LayoutChangeEventBase {

    public final View view;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int oldLeft;
    public final int oldTop;
    public final int oldRight;
    public final int oldBottom;

    public ViewLayoutChangeEvent(
            View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Fails fast with NullPointerException instead of storing a null view.
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.oldLeft = oldLeft;
        this.oldTop = oldTop;
        this.oldRight = oldRight;
        this.oldBottom = oldBottom;
    }

    @NonNull
    @Override
    public View view() {
        return view;
    }

    @Override
    public int left() {
        return left;
    }

    @Override
    public int top() {
        return top;
    }

    @Override
    public int right() {
        return right;
    }

    @Override
    public int bottom() {
        return bottom;
    }

    @Override
    public int oldLeft() {
        return oldLeft;
    }

    @Override
    public int oldTop() {
        return oldTop;
    }

    @Override
    public int oldRight() {
        return oldRight;
    }

    @Override
    public int oldBottom() {
        return oldBottom;
    }

    @Override
    public String toString() {
        // Lists the view and all eight coordinates; the view part uses the view's own toString.
        return "ViewLayoutChangeEvent{"
                + "view=" + view
                + ", left=" + left
                + ", top=" + top
                + ", right=" + right
                + ", bottom=" + bottom
                + ", oldLeft=" + oldLeft
                + ", oldTop=" + oldTop
                + ", oldRight=" + oldRight
                + ", oldBottom=" + oldBottom
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LayoutChangeEventBase is compared through its accessors, not only another
        // ViewLayoutChangeEvent; objects of any other type compare false.
        if (o instanceof LayoutChangeEventBase) {
            LayoutChangeEventBase that = (LayoutChangeEventBase) o;
            return this.view.equals(that.view())
                    && this.left == that.left()
                    && this.top == that.top()
                    && this.right == that.right()
                    && this.bottom == that.bottom()
                    && this.oldLeft == that.oldLeft()
                    && this.oldTop == that.oldTop()
                    && this.oldRight == that.oldRight()
                    && this.oldBottom == that.oldBottom();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same nine values that equals compares, in a fixed order. Each step multiplies
        // by 1000003 and XORs in the next value, and int overflow simply wraps. For example,
        // starting at 1, the first multiply gives 1000003, which is then XORed with the view's
        // hash. Two equal events of this class therefore get the same result.
        int h = 1;
        h *= 1000003;
        h ^= view.hashCode();
        h *= 1000003;
        h ^= left;
        h *= 1000003;
        h ^= top;
        h *= 1000003;
        h ^= right;
        h *= 1000003;
        h ^= bottom;
        h *= 1000003;
        h ^= oldLeft;
        h *= 1000003;
        h ^= oldTop;
        h *= 1000003;
        h ^= oldRight;
        h *= 1000003;
        h ^= oldBottom;
        return h;
    }
}
