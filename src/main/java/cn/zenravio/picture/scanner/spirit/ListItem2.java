/*
 * Immutable width and height pair, ordered by area and equal only when both sides match.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

public class ListItem2 implements Comparable<ListItem2> {

    public final int width;
    public final int height;

    /**
     * @param width  宽
     * @param height 高
     */
    public ListItem2(int width, int height) {
        this.width = width;
        this.height = height;
    }


    /**
     * Orders by area difference: 4x3 against 2x5 gives 12 - 10 = 2, so 4x3 sorts after 2x5. 2x6
     * and 3x4 compare as 0 even though equals says they differ.
     */
    @Override
    public int compareTo(@NonNull ListItem2 other) {
        return this.width * this.height - other.width * other.height;
    }

    /**
     * @return 高和宽旋转
     */
    public ListItem2 transpose() {
        return new ListItem2(height, width);
    }

    /**
     *@return 高
     */
    public int getHeight() {
        return height;
    }

    /**
     * @return 宽
     */
    public int getWidth() {
        return width;
    }

    /**
     * @param o 要比较的对象
     * @return 宽和高是否都相同
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof ListItem2) {
            ListItem2 other = (ListItem2) o;
            return width == other.width && height == other.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Width is rotated by 16 bits and then XORed with height: width 1, height 2 gives 65536 ^
        // 2 = 65538, while 2x1 gives 131073, so swapped sizes hash differently.
        return this.height ^ ((this.width << (Integer.SIZE / 2)) | (this.width >>> (Integer.SIZE / 2)));
    }

    @Override
    public @NonNull
    String toString() {
        return width + "x" + height;
    }
}
