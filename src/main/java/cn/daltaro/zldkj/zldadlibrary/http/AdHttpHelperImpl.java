/*
 * Builds the encrypted form payload for each ad request and hands it to the Retrofit AdApis
 * service. getCommonParams collects app and device fields, and getEncryptAESStr turns them into
 * JSON and AES-encodes that with the configured key and IV. Each endpoint method then sends the
 * result as the code field next to its one plain field. getDecodeStr is the matching AES decode
 * helper, using the same configured key and IV.
 */
package cn.daltaro.zldkj.zldadlibrary.http;

import android.provider.Settings;

import cn.daltaro.zldkj.zldadlibrary.ZldADInitializer;
import cn.daltaro.zldkj.zldadlibrary.ZldApiConfig;
import cn.daltaro.zldkj.zldadlibrary.db.bean.AdDistributionRuleBean;
import cn.daltaro.zldkj.zldadlibrary.http.api.AdApis;
import cn.daltaro.zldkj.zldadlibrary.http.bean.AdBaseResponse;
import cn.daltaro.zldkj.zldadlibrary.http.bean.VideoInfoBean;
import cn.daltaro.zldkj.zldadlibrary.http.httputil.AdAESUtil;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.Md5Util;
import io.reactivex.Observable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/*
 * 这个类就是 AdHttpHelper 数据接口的具体实现
 * 继承自 AdHttpHelper
 * 同时持有 Retrofit 生成的接口服务
 *
 */
public class AdHttpHelperImpl implements AdHttpHelper {

    private AdApis apis;

    private static final String pageSize = "15";


    public AdHttpHelperImpl(AdApis apis) {
        this.apis = apis;
    }

    /**
     * 公共参数
     */
    public static Map getCommonParams() {
        // A TreeMap iterates its keys in sorted order: channel, equipment_id, package_name,
        // platform, version. The raw type lets the endpoint methods take it as a Map<String,
        // String>.
        Map mapcode = new TreeMap();
        mapcode.put("package_name", ZldADInitializer.getApp().getPackageName()); // 包名
        mapcode.put("platform", "android"); // 平台
        mapcode.put("channel", ZldApiConfig.getInstance().getZldApiDefChannel()); // 渠道
        mapcode.put("version", AppUtils.getAppVersionName()); // app 版本
        mapcode.put("equipment_id", getFnAndroidID());
        return mapcode;
    }

    /**
     * AES 解密，结果按 UTF-8 转为字符串；失败时返回空串
     */
    public static String getDecodeStr(String s) {
        try {

            // Key and IV are taken as the platform-default bytes of the configured strings. Any
            // exception is printed and gives an empty string, so a caller sees the same result for
            // a failure as for empty plaintext.
            byte[] decrypted = Md5Util.decryptAES(s.getBytes(), ZldADInitializer.getZldApiConfig().getZldApiKey().getBytes(), "AES/CBC/PKCS5PADDING", ZldADInitializer.getZldApiConfig().getZldApiIv().getBytes());
            return new String(decrypted, "UTF-8");

        } catch (Exception e) {

            e.printStackTrace();

            return "";
        }


    }


    public static String getEncryptAESStr(Map<String, String> map) {
        String param_json = JsonParser.toJson(map);

        String code;
        try {

            // On any encoding exception this returns null, which the endpoint methods pass on
            // unchanged as the code field.
            code = AdAESUtil.encode(param_json, ZldApiConfig.getInstance().getZldApiKey(), ZldApiConfig.getInstance().getZldApiIv());

            return code;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static String getFnAndroidID() {
        String ANDROID_ID = Settings.Secure.getString(Utils.getApp().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // A device that reports this one fixed value, or no value at all, is given an empty
        // equipment_id.
        if ("9774d56d682e549c".equals(ANDROID_ID)) {
            return "";
        }
        return ANDROID_ID == null ? "" : ANDROID_ID;
    }

    /**
     * 获取广告分发规则
     */
    @Override
    public Observable<AdBaseResponse<AdDistributionRuleBean>> getAdDistributionRule(String region) {
        // Parameters and ciphertext are rebuilt on every call, so version, channel and device ID
        // are read fresh for each request.
        Map<String, String> map = getCommonParams();

        String code;
        code = getEncryptAESStr(map);


        return apis.getAdDistributionRule(code, region);
    }

    /**
     * 获取视频列表
     */
    @Override
    public Observable<AdBaseResponse<List<VideoInfoBean>>> videoList(String pageSize1) {
        Map<String, String> map = getCommonParams();

        String code;
        code = getEncryptAESStr(map);

        return apis.videoList(code, pageSize1);
    }


}
