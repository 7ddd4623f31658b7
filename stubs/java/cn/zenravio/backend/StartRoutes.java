/*
 * Stand-in routes of the backend (see BackendServer) that the app calls at start: settings,
 * the user, scan paths, ad time periods and the update check.
 */
package cn.zenravio.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StartRoutes {
    private StartRoutes() {
    }

    static void install(BackendServer server) {
        BackendState state = server.state;
        server.route("api/common/commonList", form -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (state.commonConfig) {
                for (Map.Entry<String, String> e : state.commonConfig.entrySet()) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("config_key", e.getKey());
                    item.put("config_value", e.getValue());
                    list.add(item);
                }
            }
            return list;
        });
        server.route("api/config/getConfigDemandList", form -> {
            String value;
            synchronized (state.commonConfig) {
                value = state.commonConfig.get(form.get("config_key"));
            }
            if (value == null) {
                throw new BackendServer.Fail(-1, "no config " + form.get("config_key"));
            }
            // the asked setting under its key, as the app's callers read it (optString(key))
            Map<String, Object> config = new LinkedHashMap<>();
            config.put(form.get("config_key"), value);
            return config;
        });
        server.route("api/common/getScanOrClearFilePath", form -> {
            Map<String, Object> paths = new LinkedHashMap<>();
            for (String kind : Arrays.asList("img", "video", "aduio", "document", "zip")) {
                Map<String, Object> kindPaths = new LinkedHashMap<>();
                kindPaths.put("scan_all", new ArrayList<>(Arrays.asList("/")));
                kindPaths.put("scan_wx", new ArrayList<>(Arrays.asList("/tencent/MicroMsg", "/Android/data/com.tencent.mm")));
                kindPaths.put("scan_qq", new ArrayList<>(Arrays.asList("/tencent/QQfile_recv", "/Android/data/com.tencent.mobileqq")));
                paths.put(kind, kindPaths);
            }
            return paths;
        });
        server.route("api/common/softUpdate", form -> {
            Map<String, Object> update = new LinkedHashMap<>();
            update.put("status", state.updateStatus);
            update.put("remark", state.updateRemark);
            return update;
        });
    }
}
