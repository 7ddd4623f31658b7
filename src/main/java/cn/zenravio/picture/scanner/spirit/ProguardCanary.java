/*
 * @Keep makes code shrinking retain this class and its constant.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.Keep;

@Keep
public final class ProguardCanary {
    @Keep public static final String PROGUARD_CANARY = "gms_proguard_canary";
}
