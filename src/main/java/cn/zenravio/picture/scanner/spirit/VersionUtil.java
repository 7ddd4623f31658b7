package cn.zenravio.picture.scanner.spirit;

/**
 * The page style of the engineer-service screens. The code base serves several white-label
 * packages with styles 0, 1 and 2; this app (PackageRouter.IMAGE_TO_TEXT_OCR) uses style 0, the
 * default layouts.
 */
public class VersionUtil {
    public static final int STYLE_DEFAULT = 0;

    public static int getVersion() {
        return STYLE_DEFAULT;
    }
}
