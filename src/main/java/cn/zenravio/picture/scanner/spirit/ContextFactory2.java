/*
 * Creates a FirstContextObject and a SecondContextObject on demand, both built from the same
 * stored Context.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

public class ContextFactory2 implements PairFactory<FirstContextObject, SecondContextObject> {

    /**
     * Public and mutable, so each create call uses whatever Context the field holds at that
     * moment.
     */
    public Context context;

    public ContextFactory2(Context context) {
        this.context = context;
    }

    @Override
    public FirstContextObject createFirst() {
        return new FirstContextObject(context);
    }

    @Override
    public SecondContextObject createSecond() {
        return new SecondContextObject(context);
    }
}
