/*
 * Declares a one-method source that hands out a Digest2 on each request.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ValueProvider {
   Digest2 get();
}
