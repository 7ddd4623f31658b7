/*
 * Annotation retained at runtime and placed on types, carrying an array of Class objects readable
 * through reflection.
 */
package cn.zenravio.picture.scanner.spirit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ClassList {
    Class<?>[] value();
}
