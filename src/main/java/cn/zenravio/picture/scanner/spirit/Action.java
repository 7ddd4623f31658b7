/*
 * Single-method callback whose run may throw any checked Exception, which Runnable cannot.
 */
package cn.zenravio.picture.scanner.spirit;

public interface Action {
    void run() throws Exception;
}
