package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.main.GetAdTimePeriodConfigBean;

import java.util.List;

/**
 * Where the main screen puts the ad rules it reloads; they replace the ones loaded at start.
 */
public class AdConfigHolder {
    private static AdConfigHolder instance;

    public static AdConfigHolder getInstance() {
        synchronized (AdConfigHolder.class) {
            if (instance == null) {
                instance = new AdConfigHolder();
            }
            return instance;
        }
    }

    public void setConfigs(List<GetAdTimePeriodConfigBean> configs) {
        AdTimePeriodManager.getInstance().setConfigList(configs);
    }

    public List<GetAdTimePeriodConfigBean> getConfigs() {
        return AdTimePeriodManager.getInstance().getConfigList();
    }
}
