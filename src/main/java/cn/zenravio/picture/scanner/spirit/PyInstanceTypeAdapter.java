/*
 * Adapts Jython PyInstance values: acceptsValue selects them, transformValue converts them via
 * __tojava__(Object.class), and renderPyObject shows the type name.
 */
package cn.zenravio.picture.scanner.spirit;

import org.python.core.PyInstance;
import org.python.core.PyObject;

public class PyInstanceTypeAdapter extends TypeUnwrapper {

  @Override
  public String renderPyObject(PyObject object) {
    return object.getType().getName();
  }

  @Override
  public boolean acceptsValue(Object object) {
    return  object instanceof PyInstance ;
  }

  @Override
  public Object transformValue(Object object) {
    // Casts without checking, so callers must test acceptsValue first; any other input throws
    // ClassCastException.
    return ((PyInstance) object).__tojava__(Object.class);
  }
}
