/*
 * Declares a single method returning a Source of any element type.
 */
package cn.zenravio.picture.scanner.spirit;

@SinceVersion(version = "1.4")
public interface ReactiveProvider {

    Source<?> createSource();
}
