package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.main.GetAdTimePeriodConfigBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.bean.other.ScanFreeUseNumBean;

import java.util.List;

/**
 * 启动页: loads the startup configuration before the main screen opens.
 */
public interface WelContract {

    interface View extends BaseView {
        void onScanFilePath(ScanFilePathBean scanFilePathBean);

        void onAdTimePeriodConfig(List<GetAdTimePeriodConfigBean> list);

        void onReload();

        void onUserInfoLoaded();

        void onCommonListLoaded();

        void onCheckResult(boolean result);

        void onConfigLoaded();

        void onEnterMain();

        void onScanFreeUseNum(ScanFreeUseNumBean scanFreeUseNumBean);

        void onDataReady();
    }

    interface Presenter {
        void getConfig(int position);

        void getUserInfo();

        void getCommonList();

        void getScanFilePath();

        void getAdTimePeriodConfig();

        void getScanFreeUseNum();
    }
}
