/*
 * Immutable value describing a key action on a TextView: the view, an int key code and an optional
 * KeyEvent.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TextViewKeyEvent {
    @CheckResult
    @NonNull
    public static TextViewKeyEvent create(@NonNull TextView view, int keyCode, @Nullable KeyEvent keyEvent) {
        // The factory builds a TextViewEditorActionEvent from the three arguments.
        return new TextViewEditorActionEvent(view, keyCode, keyEvent);
    }

    @NonNull
    public abstract TextView view();

    public abstract int keyCode();

    @Nullable
    public abstract KeyEvent keyEvent();
}
