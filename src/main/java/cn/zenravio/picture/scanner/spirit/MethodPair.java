/*
 * Immutable pairing whose fields are public and final but also readable through accessors; the
 * constructor accepts a null for either Method without checking.
 */
package cn.zenravio.picture.scanner.spirit;

import java.lang.reflect.Method;

/**
 * A pair of Methods as getter and setter.
 */
public final class MethodPair {
    public final Method getter;
    public final Method setter;

    public MethodPair(Method getter, Method setter) {
        this.getter = getter;
        this.setter = setter;
    }

    public Method getSetter() {
        return setter;
    }

    public Method getGetter() {
        return getter;
    }
}
