/*
 * Declares one callback method receiving an integer width and height.
 */
package cn.zenravio.picture.scanner.spirit;

public interface SizeReadyCallback {
    void onPositionChanged(int width, int height);
}
