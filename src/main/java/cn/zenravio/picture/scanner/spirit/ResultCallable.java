/*
 * Narrows Callable so call() declares no checked exception, letting callers invoke it without a
 * try block.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.concurrent.Callable;

public interface ResultCallable<T> extends Callable<T> {
    @Override
    T call();
}
