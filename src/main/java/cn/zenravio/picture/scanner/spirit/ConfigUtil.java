package cn.zenravio.picture.scanner.spirit;

import android.text.TextUtils;

import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.utils.sp.SPScanFilePathUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台下发的扫描/排除路径配置（api/common/getScanOrClearFilePath）。
 * 按文件类型（img、video、aduio、document、zip）分组，每组下 scan_*（扫描范围）和
 * clear_*（排除范围）各是一串相对外部存储根目录的路径片段，扫描时按包含关系匹配。
 */
public class ConfigUtil {

    public static void saveScanFilePath(ScanFilePathBean bean) {
        if (bean == null) {
            return;
        }
        SPScanFilePathUtil.set(SPScanFilePathUtil.SCAN_FILE_PATH_DATA, new Gson().toJson(bean));
    }

    /**
     * 取 type 组下 key 的路径片段；未配置时为空列表
     */
    public static List<String> getList(String type, String key) {
        List<String> list = new ArrayList<>();
        String json = (String) SPScanFilePathUtil.get(SPScanFilePathUtil.SCAN_FILE_PATH_DATA, "");
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(type) || TextUtils.isEmpty(key)) {
            return list;
        }
        try {
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();
            JsonElement group = root.get(type);
            if (group == null || !group.isJsonObject()) {
                return list;
            }
            JsonElement paths = group.getAsJsonObject().get(key);
            if (paths == null || !paths.isJsonArray()) {
                return list;
            }
            JsonArray array = paths.getAsJsonArray();
            for (JsonElement element : array) {
                if (!element.isJsonNull() && !TextUtils.isEmpty(element.getAsString())) {
                    list.add(element.getAsString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static List<String> getPathList(String type, String key) {
        return getList(type, key);
    }

    public static List<String> getExcludePaths(String type, String childType) {
        return getList(type, childType);
    }
}
