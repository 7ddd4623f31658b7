/*
 * Template method that turns the first argument's string form into a Class. It then passes that
 * class and the rest of the list to U and b on the object returned by freemarker.ext.beans.a.u().
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;
import freemarker.template.utility.ClassUtil;

import java.util.List;

/**
 * Template method that creates an instance of the class named by its first argument from the remaining
 * arguments.
 */
public class RestrictedClassOne implements ListTemplateMethod {
    @Override
    public Object exec(List list) throws TemplateModelException {
        if (list.isEmpty()) {
            throw new TemplateModelException(
                    "This method must have at least one argument, the name of the class to instantiate.");
        }
        String className = list.get(0).toString();
        final Class clazz;
        try {
            clazz = ClassUtil.e(className);
        } catch (Exception e) {
            // Any failure from ClassUtil.e becomes a TemplateModelException that carries just that
            // failure's message.
            throw new TemplateModelException(e.getMessage());
        }
        freemarker.ext.beans.a instantiatorWrapper = freemarker.ext.beans.a.u();
        return instantiatorWrapper.b(instantiatorWrapper.U(clazz, list.subList(1, list.size())));
    }
}
