/*
 * Immutable event pairing a TextView with an editor action id and an optional KeyEvent. It is
 * exposed through the TextViewKeyEvent accessors, where keyCode returns the action id. equals and
 * hashCode both cover all three fields.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextViewEditorActionEvent extends TextViewKeyEvent {
    public final TextView view;
    public final int actionId;
    public final KeyEvent keyEvent;

    public TextViewEditorActionEvent(TextView view, int actionId, @Nullable KeyEvent keyEvent) {
        // view is required because equals and hashCode dereference it; keyEvent may be null.
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
        this.actionId = actionId;
        this.keyEvent = keyEvent;
    }

    @NonNull @Override public TextView view() {
        return view;
    }

    @Override public int keyCode() {
        return actionId;
    }

    @Nullable @Override public KeyEvent keyEvent() {
        return keyEvent;
    }

    @Override public String toString() {
        return "TextViewEditorActionEvent{"
                + "view=" + view + ", "
                + "actionId=" + actionId + ", "
                + "keyEvent=" + keyEvent
                + "}";
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TextViewKeyEvent can be equal to this one: the action id is compared with
        // that.keyCode(), so an instance of another subclass holding the same values counts as
        // equal.
        if (o instanceof TextViewKeyEvent) {
            TextViewKeyEvent that = (TextViewKeyEvent) o;
            return (this.view.equals(that.view()))
                    && (this.actionId == that.keyCode())
                    && ((this.keyEvent == null) ? (that.keyEvent() == null) : this.keyEvent.equals(that.keyEvent()));
        }
        return false;
    }

    @Override public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash. A
        // null keyEvent contributes 0, and int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= view.hashCode();
        h *= 1000003;
        h ^= actionId;
        h *= 1000003;
        h ^= (keyEvent == null) ? 0 : keyEvent.hashCode();
        return h;
    }
}
