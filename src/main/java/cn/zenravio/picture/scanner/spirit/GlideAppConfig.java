package cn.zenravio.picture.scanner.spirit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type annotation carrying the name of a generated class.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface GlideAppConfig {
    /**
     * @return the name value of the generated class
     */
    String glideName() default "GlideApp";
}
