/*
 * Holds one fixed AppInfo record for the Alipay package name, built from the number 73 and a
 * 256-character hex string.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Collections;
import java.util.List;

public class AlipayAppRegistry {
    public static final AppSignatureUtil.AppInfo alipayApp = new AppSignatureUtil.AppInfo("com.eg.android.AlipayGphone", 73,
            "b6cbad6cbd5ed0d209afc69ad3b7a617" +
                    "efaae9b3c47eabe0be42d924936fa78c" +
                    "8001b1fd74b079e5ff9690061dacfa47" +
                    "68e981a526b9ca77156ca36251cf2f90" +
                    "6d105481374998a7e6e6e18f75ca98b8" +
                    "ed2eaf86ff402c874cca0a263053f222" +
                    "37858206867d210020daa38c48b20cc9" +
                    "dfd82b44a51aeb5db459b22794e2d649");
    /**
     * Collections.singletonList makes a fixed-size list with alipayApp as its only element, so add
     * or remove calls throw UnsupportedOperationException.
     */
    public static final List<AppSignatureUtil.AppInfo> alipayApps = Collections.singletonList(alipayApp);
}
