/*
 * Callback contract with a per-message hook and a completion hook.
 */
package cn.zenravio.picture.scanner.spirit;

public interface TaskCallback {
    void onMessage(String message);
    void onComplete();
}
