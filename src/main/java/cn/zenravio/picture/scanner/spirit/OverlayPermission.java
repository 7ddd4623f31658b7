package cn.zenravio.picture.scanner.spirit;

/**
 * The app the WeChat backup screen checks for before it goes on: WeChat itself. Without it on the
 * phone there is no WeChat data left to back up.
 */
public class OverlayPermission {

    public static final String OVERLAY_PERMISSION = "com.tencent.mm";
}
