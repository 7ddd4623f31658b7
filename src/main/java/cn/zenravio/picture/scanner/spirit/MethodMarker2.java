/*
 * Marks methods with a memberless annotation that stays visible to reflection at runtime.
 */
package cn.zenravio.picture.scanner.spirit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodMarker2 {
}
