/*
 * Holds the channel identifier strings as public constants for comparison elsewhere.
 * CHANNEL_HUAWEI and CHANNEL_HUAWEI2 both equal "huawei", so any check by value matches either
 * one; the three Baidu SEM constants differ only by their suffix.
 */
package cn.zenravio.picture.scanner.spirit;

public class ChannelConstants {
    /** 华为 */
    public static final String CHANNEL_HUAWEI = "huawei";

    /** 华为 */
    public static final String CHANNEL_HUAWEI2 = "huawei";

    public static final String CHANNEL_VIVO = "vivo";

    public static final String CHANNEL_OPPO = "oppo";

    public static final String CHANNEL_XIAOMI = "xiaomi";

    /** qq应用宝 */
    public static final String CHANNEL_QQ_YINGYONGBAO = "qqyingyongbao";

    public static final String CHANNEL_SAMSUNG = "samsung";

    /** 百度 */
    public static final String CHANNEL_BAIDU = "baidu";

    public static final String CHANNEL_BAIDU_SEM = "baidusem";
    public static final String CHANNEL_BAIDU_SEM2 = "baidusem2";
    public static final String CHANNEL_BAIDU_SEM3 = "baidusem3";

    public static final String CHANNEL_GOOGLE = "google";
    /**
     * The value "zld" does not repeat the constant's name, so searches for "own" in channel data
     * will not find it.
     */
    public static final String CHANNEL_OWN = "zld";
    public static final String CHANNEL_HONOR = "honor";

}
