/*
 * Marks a Holder whose held value is a Wrapper of T.
 */
package cn.zenravio.picture.scanner.spirit;

public interface GenericSource<T> extends Holder<Wrapper<T>> {
}
