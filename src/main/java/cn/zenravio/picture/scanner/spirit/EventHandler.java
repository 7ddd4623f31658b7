/*
 * Single-method interface: handle receives a CompletableObserver annotated @NonNull.
 */
package cn.zenravio.picture.scanner.spirit;

public interface EventHandler {
	void handle(@NonNull CompletableObserver observer);
}
