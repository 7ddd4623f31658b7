package cn.zenravio.picture.scanner.spirit;

/**
 * Sizes of the cards and certificates the scanner can lay out on an A4 sample, at 300 dpi.
 * Each row: long edge px, short edge px, share of the page width the card takes, page width
 * per card width, width mm, height mm, 1 when the card lies landscape.
 */
public class CardSizeTable {

    public static final float[][] PARAMS = {
            // 0 身份证 85.6 x 54 mm
            {1011f, 638f, 0.6f, 1.6f, 85.6f, 54f, 1f},
            // 1 银行卡 85.6 x 54 mm
            {1011f, 638f, 0.6f, 1.6f, 85.6f, 54f, 1f},
            // 2 驾驶证 / 行驶证 88 x 60 mm
            {1039f, 709f, 0.6f, 1.6f, 88f, 60f, 1f},
            // 3 护照 125 x 88 mm
            {1476f, 1039f, 0.8f, 1.2f, 125f, 88f, 1f},
            // 4 户口本 143 x 105 mm, upright
            {1689f, 1240f, 0.8f, 1.2f, 105f, 143f, 0f},
    };

    /**
     * Unknown positions use the ID card row.
     */
    public static float[] getParams(int position) {
        if (position < 0 || position >= PARAMS.length) {
            return PARAMS[0].clone();
        }
        return PARAMS[position].clone();
    }
}
