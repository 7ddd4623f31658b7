/*
 * Abstract base for values that a visitor can turn into another value, that merge with a second
 * value, and that render to bytes, each carrying an int flags field.
 */
package cn.zenravio.picture.scanner.spirit;

public abstract class AbstractValue {

    /**
     * Public and writable by any caller; getFlags only reads it and is final, so subclasses cannot
     * change what it returns.
     */
    public int flags;

    public abstract AbstractValue accept(ValueVisitor visitor);

    public abstract AbstractValue combine(AbstractValue other);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();

    public abstract boolean isConstructed();

    public abstract byte[] toBytes();

    @Override
    public abstract String toString();

    public final int getFlags() {
        return flags;
    }
}
