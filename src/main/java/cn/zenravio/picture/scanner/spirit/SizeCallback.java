/*
 * Callback given a SizeTarget together with a width and height.
 */
package cn.zenravio.picture.scanner.spirit;

public interface SizeCallback {

  void onSizeReady(SizeTarget cb, int width, int height);
}
