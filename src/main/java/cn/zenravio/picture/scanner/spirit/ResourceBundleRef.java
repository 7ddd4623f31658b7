package cn.zenravio.picture.scanner.spirit;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an String variable, parameter, or field as containing the name of a
 * resource bundle.
 * 引用 资源 文件 bundle
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
public @interface ResourceBundleRef {
    /**
     * The name of the associated resource bundle.
     */
    String resourceBundle();
}
