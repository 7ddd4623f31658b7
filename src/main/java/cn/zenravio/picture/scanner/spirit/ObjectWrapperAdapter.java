/*
 * Converts arbitrary Java or Jython values into template models. It first unwraps values the
 * registry recognises, then turns the result into a Jython object and picks a model factory by its
 * Python type, passing the shared wrapper configuration to each factory.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.python.core.Py;
import org.python.core.PyDictionary;
import org.python.core.PyFloat;
import org.python.core.PyInteger;
import org.python.core.PyLong;
import org.python.core.PyNone;
import org.python.core.PyObject;
import org.python.core.PySequence;
import org.python.core.PyStringMap;

public class ObjectWrapperAdapter extends BaseObjectWrapper {
    public final WrapperConfiguration wrapperConfig;

    public ObjectWrapperAdapter(WrapperConfiguration wrapperConfig) {
        this.wrapperConfig = wrapperConfig;
    }

    @Override
    public TemplateModel wrapValue(Object obj) {
        boolean usesMap;
        boolean usesList;
        // Unwrapped TemplateModels are returned as they are and Dates get their own model. For
        // maps and collections only flags are set here, and obj keeps the original wrapped value
        // unless a non-list collection was copied.
        if (WrapperRegistry.unwrapper.isWrappable(obj)) {
            Object unwrapped = WrapperRegistry.unwrapper.unwrap(obj);
            if (unwrapped instanceof TemplateModel) {
                return (TemplateModel) unwrapped;
            }
            usesMap = unwrapped instanceof Map;
            if (unwrapped instanceof Date) {
                return new DateTemplateModel((Date) unwrapped, freemarker.ext.beans.a.u());
            } else if (unwrapped instanceof Collection) {
                usesList = true;
                // Only a non-list collection replaces the original value, copied into a list
                if (!(unwrapped instanceof List)) {
                    obj = new ArrayList((Collection) unwrapped);
                }
            } else {
                usesList = false;
            }
        } else {
            usesList = usesMap = false;
        }
        // Py.java2py converts non-Python values. The checks below run in a fixed order, so a value
        // flagged as a map, or a Python dict, wins over a sequence, and numbers are tested only
        // after both.
        if (!(obj instanceof PyObject)) {
            obj = Py.java2py(obj);
        }
        PyObject pyObject = (PyObject) obj;
        if (usesMap || pyObject instanceof PyDictionary || pyObject instanceof PyStringMap) {
            return MapModelFactories.DEFAULT.create(obj, wrapperConfig);
        }
        if (usesList || pyObject instanceof PySequence) {
            return PyListWrapper.FACTORY.create(obj, wrapperConfig);
        }
        if (pyObject instanceof PyInteger || pyObject instanceof PyLong || pyObject instanceof PyFloat) {
            return PyNumberModel.FACTORY.create(obj, wrapperConfig);
        }
        // A Python None yields a null model rather than a wrapper.
        if (pyObject instanceof PyNone) {
            return null;
        }
        return ObjectModelFactories.DEFAULT.create(obj, wrapperConfig);
    }

    @Override
    public boolean acceptsAnyValue(Object object) {
        return true;
    }
}
