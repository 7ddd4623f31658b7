/*
 * Wraps an object via AbstractNumberWrapper with the flag false; isWrapped always answers true.
 */
package cn.zenravio.picture.scanner.spirit;

public final class WrappedObjectModel extends AbstractNumberWrapper {

    public WrappedObjectModel(Object object, freemarker.ext.beans.a handler) {
        super(object, handler, false);
    }

    public boolean isWrapped() {
        return true;
    }
}
