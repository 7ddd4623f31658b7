/*
 * Implements Factory by building a new ContextServiceOne or ContextServiceTwo on every create
 * call, each from whatever Context the public field holds at that moment.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

public final class ContextFactory implements
        Factory<ContextServiceOne, ContextServiceTwo> {
    public Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }

    @Override
    public ContextServiceOne createFirst() {
        return new ContextServiceOne(context);
    }

    @Override
    public ContextServiceTwo createSecond() {
        return new ContextServiceTwo(context);
    }
}
