/*
 * Hides the raw int code of EventListener from subclasses. onEvent is final and calls onCompleted
 * only when the code equals Integer.MAX_VALUE, so every other value is dropped.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public abstract class AbstractEventHandler implements EventListener {

    @Override
    public final void onEvent(@NonNull Event event, int i) {
        // Integer.MAX_VALUE marks completion
        if (i == Integer.MAX_VALUE) {
            onCompleted(event);
        }
    }

    public abstract void onCompleted(@NonNull Event event);
}
