package cn.zenravio.picture.scanner.spirit;

/**
 * Swatch colours of the ID photo backgrounds for the order screens; the same order and values as
 * {@link PhotoColors#colors}.
 */
public class IdPhotoColors {

    public static final int[] COLORS = PhotoColors.colors;
}
