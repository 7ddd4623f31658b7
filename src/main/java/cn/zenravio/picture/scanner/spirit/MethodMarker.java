/*
 * A marker annotation for constructors and methods, kept at runtime so that reflection can detect
 * it.
 */
package cn.zenravio.picture.scanner.spirit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface MethodMarker {
}
