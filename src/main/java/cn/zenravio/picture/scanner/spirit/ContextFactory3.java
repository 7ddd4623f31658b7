/*
 * Builds a FirstProduct and a SecondProduct, each created from the same Android Context given to
 * the constructor; the field is public, so a later reassignment changes what new products receive.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

public final class ContextFactory3 implements Factory<FirstProduct, SecondProduct> {
    public Context context;

    public ContextFactory3(Context context) {
        this.context = context;
    }

    @Override
    public FirstProduct createFirstProduct() {
        return new FirstProduct(context);
    }

    @Override
    public SecondProduct createSecondProduct() {
        return new SecondProduct(context);
    }
}
