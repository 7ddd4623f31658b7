/*
 * Public static string constants: an app code, an app secret and an app id, plus the addresses of
 * the open-source license page and the permission page.
 */
package cn.zenravio.picture.scanner.spirit;

public class AppConstants2 {

    public static final String APP_CODE = "YOUR_APP_CODE";
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final String APP_ID = "YOUR_APP_ID";

    public static final String LICENSE_URL = "https://res.example/common/image2text/open_source_license.html";
    public static final String PERMISSION_URL = "https://res.example/common/image2text/permission_intr.html";

}
