package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.http.api.Apis;

/**
 * Addresses of images the picture tools show beside the user's pictures.
 */
public class ImageUrls {

    /** The app's QR code, shown in the watermark strip under spliced pictures; served by the backend. */
    public static final String QR_CODE_URL = System.getProperty("app.backend.url", Apis.HOST) + "static/app_qrcode.png";
}
