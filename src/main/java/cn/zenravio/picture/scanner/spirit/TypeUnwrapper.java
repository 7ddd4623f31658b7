/*
 * Leaves to subclasses rendering a Jython PyObject as a String, and accepting and transforming
 * values.
 */
package cn.zenravio.picture.scanner.spirit;

import org.python.core.PyObject;

public abstract class TypeUnwrapper {
    public abstract String renderPyObject(PyObject pyObject);

    public abstract boolean acceptsValue(Object value);

    public abstract Object transformValue(Object value);
}
