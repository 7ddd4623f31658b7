/*
 * Two callbacks: onResult takes a Wrapper of any type, onError an Exception.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ResultCallback3 {

    void onResult(Wrapper<?> result);

    void onError(Exception e);
}
