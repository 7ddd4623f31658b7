package cn.zenravio.picture.scanner.spirit;

import freemarker.core.Environment;
import freemarker.core._MiscTemplateException;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.utility.ClassUtil;

/**
 * Resolves the name of a class (a fully qualified name) given in a template to a {@link Class}.
 */
public interface ClassNameResolver {
    
    /**
     * Resolves the {@code className} to a {@link Class}; throws {@link TemplateException} (usually
     * {@link _MiscTemplateException}) if the class can't be resolved.
     */
    Class resolve(String className, Environment env, Template template) throws TemplateException;

    /**
     * Rejects every class name.
     */
    public static final ClassNameResolver PROHIBITED_RESOLVER = new ClassNameResolver() {
        
        @Override
        public Class resolve(String className, Environment env, Template template) throws TemplateException {
            // Every name is rejected, whether or not such a class exists.
            throw RestrictedClassExceptions.prohibited(className, env);
        }
    
    };
    
    /**
     * Resolves any class name with {@link ClassUtil#forName(String)}.
     */
    public static final ClassNameResolver DEFAULT_RESOLVER = new ClassNameResolver() {
        
        @Override
        public Class resolve(String className, Environment env, Template template) throws TemplateException {
            try {
                return ClassUtil.forName(className);
            } catch (ClassNotFoundException e) {
                // Wraps the lookup failure in a template exception that carries the environment.
                throw new _MiscTemplateException(e, env);
            }
        }
    
    };

    /**
     * Rejects {@link RestrictedClassOne}, {@link RestrictedClassTwo} and JythonRuntime; any other class name is
     * resolved with {@link ClassUtil#forName(String)}.
     */
    public static final ClassNameResolver SAFE_RESOLVER = new ClassNameResolver() {
        
        @Override
        public Class resolve(String className, Environment env, Template template) throws TemplateException {
            // Names are compared exactly, so only these three fully qualified names are rejected.
            // Every other name goes on to normal loading.
            if (className.equals(RestrictedClassOne.class.getName())
                    || className.equals(RestrictedClassTwo.class.getName())
                    || className.equals("freemarker.template.utility.JythonRuntime")) {
                throw RestrictedClassExceptions.prohibited(className, env);
            }
            
            try {
                return ClassUtil.forName(className);
            } catch (ClassNotFoundException e) {
                throw new _MiscTemplateException(e, env);
            }
        }
    
    };
    
}
