/*
 * Adapts Rhino JavaScript values for template wrapping. Scriptable classes get
 * FreemarkerScriptModel.FACTORY, and Rhino's undefined, not-found and null markers or wrapped Java
 * objects are turned into plain values before the inherited wrapping runs.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;
import freemarker.template.utility.UndeclaredThrowableException;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.UniqueTag;
import org.mozilla.javascript.Wrapper;

public class ScriptableAwareWrapper extends freemarker.ext.beans.a {


    public static final Object UNDEFINED;
    static {
        try {
            // Reads the static field instance of Undefined by reflection inside a privileged
            // block. Checked failures are rethrown as UndeclaredThrowableException, so class
            // initialization fails instead of leaving UNDEFINED unset.
            UNDEFINED = AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
            {
                @Override
                public Object run() throws Exception {
                    return Undefined.class.getField("instance").get(null);
                }
            });
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new UndeclaredThrowableException(e);
        }
    }

    @Override
    public WrapperFactory C(Class clazz) {
        // Any subtype of Scriptable matches, not only the interface itself.
        if(Scriptable.class.isAssignableFrom(clazz)) {
            return FreemarkerScriptModel.FACTORY;
        } else {
            return super.C(clazz);
        }
    }

    @Override
    public TemplateModel b(Object obj) throws TemplateModelException {
        // The markers are compared by identity. These two return null directly without calling
        // super.b, while NULL_VALUE becomes null and still passes through super.b.
        if(obj == UNDEFINED || obj == UniqueTag.NOT_FOUND) {
            // Rhino "null"
            return null;
        } else if(obj == UniqueTag.NULL_VALUE) {
            obj = null;
        } else if(obj instanceof Wrapper) {
            // Unwrap the Rhino-wrapped Java object (String, Number,...)
            obj = ((Wrapper)obj).unwrap();
        }
        return super.b(obj);
    }
}
