package cn.zenravio.picture.scanner.spirit;

import android.graphics.Color;

/**
 * 按比例（0~1）设置颜色的透明度，用于标题栏随列表滚动渐显
 */
public class ColorUtil {

    public static int withAlpha(int color, float fraction) {
        float clamped = Math.max(0f, Math.min(1f, fraction));
        return Color.argb((int) (255 * clamped), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int applyAlpha(int color, float fraction) {
        return withAlpha(color, fraction);
    }

    public static int changeAlpha(int color, float fraction) {
        return withAlpha(color, fraction);
    }

    public static int getAlphaColor(int color, float fraction) {
        return withAlpha(color, fraction);
    }

    public static int adjustAlpha(int color, float fraction) {
        return withAlpha(color, fraction);
    }

    public static int blendColor(int color, float fraction) {
        return withAlpha(color, fraction);
    }
}
