package cn.zenravio.picture.scanner.spirit;

import android.graphics.Color;

/**
 * Swatch colours of the ID photo backgrounds, in the order the screens test them:
 * blue, white, red, tint, grey, gradient, dark blue, gray.
 */
public class PhotoColors {

    public static final int[] colors = {
            Color.parseColor("#438EDB"),
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#FF0000"),
            Color.parseColor("#C9E5FF"),
            Color.parseColor("#EDEDED"),
            Color.parseColor("#8FB8E6"),
            Color.parseColor("#1A3C74"),
            Color.parseColor("#A0A0A0")
    };
}
