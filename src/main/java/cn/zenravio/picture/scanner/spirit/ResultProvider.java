package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
/**
 * Supplies results of type T as an Observable.
 */
public interface ResultProvider<T> {
    Observable<T> provide();
}
