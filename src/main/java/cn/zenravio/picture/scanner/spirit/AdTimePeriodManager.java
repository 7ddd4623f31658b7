package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.main.GetAdTimePeriodConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the ad business rules (api/ad/getAdBusinessRule), one per ad position, as loaded at start
 * and refreshed by the main screen. Until they arrive no position has a rule, so no ad is shown.
 */
public class AdTimePeriodManager {
    private static AdTimePeriodManager instance;

    private volatile List<GetAdTimePeriodConfigBean> configList = Collections.emptyList();

    public static AdTimePeriodManager getInstance() {
        synchronized (AdTimePeriodManager.class) {
            if (instance == null) {
                instance = new AdTimePeriodManager();
            }
            return instance;
        }
    }

    public void setConfigList(List<GetAdTimePeriodConfigBean> list) {
        configList = list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    public List<GetAdTimePeriodConfigBean> getConfigList() {
        return configList;
    }

    /** The rule of a position, or null when the server sent none for it. */
    public AdTimePeriodConfigBean getConfig(int position) {
        for (GetAdTimePeriodConfigBean bean : configList) {
            if (bean != null && bean.getAd_location() == position) {
                return new AdTimePeriodConfigBean(bean);
            }
        }
        return null;
    }
}
