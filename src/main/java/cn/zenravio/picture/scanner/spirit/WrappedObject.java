package cn.zenravio.picture.scanner.spirit;

/**
 * Hands the given object straight to ObjectHolder's constructor and adds no behaviour.
 */
public class WrappedObject extends ObjectHolder {
    public WrappedObject(Object object) {
        super(object);
    }
}
