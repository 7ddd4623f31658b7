/*
 * An immutable width-and-height pair, with helpers that swap dimensions for rotation, scale,
 * divide, and format as "WxH".
 */
package cn.zenravio.picture.scanner.spirit;

public class ImageSize {

    public static final String DIMENSION_SEPARATOR = "x";

    public static final int TO_STRING_CAPACITY = 9; // 3 + 1 + 3 + 1 + 1 = 9

    public final int width;
    public final int height;

    /**
     * @param width  Image width
     * @param height Image height
     */
    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ImageSize(int width, int height, int rotation) {
        // Rotations of 90 or 270 swap the sides, for example (640, 480, 90) gives 480x640. A
        // negative odd quarter turn such as -90 also swaps, because -90 % 180 is -90, not 0.
        if (rotation % 180 == 0) {
            this.width = width;
            this.height = height;
        } else {
            this.width = height;
            this.height = width;
        }
    }

    public ImageSize scaled(float scale) {
        // The float products are truncated toward zero, so 333 * 0.5 gives 166.
        return new ImageSize((int) (width * scale), (int) (height * scale));
    }

    public ImageSize divideBy(int sampleSize) {
        // Integer division truncates; a sampleSize of zero throws ArithmeticException.
        return new ImageSize(width / sampleSize, height / sampleSize);
    }

    @Override
    public String toString() {
        // The capacity is only a starting size, and longer numbers still format correctly.
        return new StringBuilder(TO_STRING_CAPACITY).append(width).append(DIMENSION_SEPARATOR).append(height).toString();
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

}
