package cn.zenravio.picture.scanner.spirit;

/**
 * Addresses of images the picture tools show beside the user's pictures.
 */
public class ImageUrls {

    /** QR code shown in the watermark strip under spliced pictures (served by the backend). */
    public static final String QR_CODE_URL = "http://127.0.0.1:18080/static/qrcode.png";
}
