/*
 * Exposes a Jython object to FreeMarker templates as a number. FACTORY casts the object and
 * context it is given and builds one wrapper for each.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;

import org.python.core.Py;
import org.python.core.PyException;
import org.python.core.PyObject;

public class PyNumberModel extends PyObjectWrapper implements NumberModel
{
    public static final WrapperFactory FACTORY =
        new WrapperFactory()
        {
            @Override
            public TemplateModel create(Object object, WrapperContext context)
            {
                return new PyNumberModel((PyObject) object, (PyWrapperContext) context);
            }
        };
    
    public PyNumberModel(PyObject object, PyWrapperContext context)
    {
        super(object, context);
    }

    @Override
    public Number getAsNumber() throws TemplateModelException
    {
        try
        {
            Object obj = object.__tojava__(Number.class);
            // Jython returns Py.NoConversion when the object cannot become a Number. In that case
            // the Python float value is used, boxed as a Double.
            if (obj != null && obj != Py.NoConversion)
            {
                return (Number) obj;
            }
            return object.__float__().getValue();
        }
        catch (PyException e)
        {
            // A Python error, such as an object that has no float conversion, surfaces to the
            // template engine as this exception.
            throw new TemplateModelException(e);
        }
        
    }
}
