/*
 * Turns a touch x into a star rating snapped to a step. For example, left 100, width 50 and x 130
 * give 0.6; with step 0.5 that rounds to 0.5, and tag 3 gives 3 - 0.5 = 2.5.
 */
package cn.evvitra.ad.inland.ad;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public final class RoundedFormatter {
    public static DecimalFormat formatter;

    public static float roundToStep(RatingStar view, float step, float px) {
        // Built lazily and shared; the '.' separator keeps parseFloat working in every locale.
        if (formatter == null) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
            symbols.setDecimalSeparator('.');
            formatter = new DecimalFormat("#.##", symbols);
        }
        NumberFormat format = formatter;

        // 触点在当前星上的比例，按步长取整
        float fraction = Math.round(Float.parseFloat(format.format((px - view.getLeft()) / view.getWidth())) / step) * step;

        // tag 为星的序号，减去未填充的部分
        return Float.parseFloat(format.format(((Integer) view.getTag()).intValue() - (1.0F - fraction)));
    }

}
