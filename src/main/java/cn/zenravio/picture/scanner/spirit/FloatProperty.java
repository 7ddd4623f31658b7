package cn.zenravio.picture.scanner.spirit;

import android.util.Property;

/**
 * A Property of type {@link Float} whose setter forwards to
 * {@link #setFloatValue(Object, float)}.
 *
 * @param <T> The class on which the Property is declared.
 */
public abstract class FloatProperty<T> extends Property<T, Float> {

    /**
     * The value type is fixed to Float.class, and the name is passed to android.util.Property.
     */
    public FloatProperty(String name) {
        super(Float.class, name);
    }

    /**
     * A type-specific variant of {@link #set(Object, Float)} for <code>float</code> values.
     */
    public abstract void setFloatValue(T object, float value);

    /**
     * The method is final so subclasses implement only setFloatValue. A null Float throws
     * NullPointerException when it is unboxed.
     */
    @Override
    final public void set(T object, Float value) {
        setFloatValue(object, value);
    }

}
