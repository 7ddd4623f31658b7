/*
 * Adds to ValueConsumer a bind method that pairs a view of type T with a description string.
 */
package cn.zenravio.picture.scanner.spirit;

public interface TextBinder<T> extends ValueConsumer<T> {

    void bind(T view,String desc);
}
