/*
 * Keeps an Android Context in a public field and calls the empty initialize after storing it.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

public class ContextHolder {

    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
        initialize();
    }

    public final void initialize() {
    }
}
