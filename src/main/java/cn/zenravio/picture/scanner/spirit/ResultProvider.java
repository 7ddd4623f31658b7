package cn.zenravio.picture.scanner.spirit;

/**
 * Supplies results of type T as an Observable3.
 */
public interface ResultProvider<T> {
    Observable3<T> provide();
}
