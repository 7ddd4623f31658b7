package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.other.AppInfoBean;

import java.util.List;

/** Contract between the app manager screen and AppManagerPresenter (the installed apps list). */
public interface AppManagerContract {

    interface AppListView extends BaseView {
        /** The apps the user installed, by label. */
        void showAppList(List<AppInfoBean> appInfos);
    }

    interface Presenter extends BasePresenter<AppListView> {
        /** Reads the installed apps off the main thread and hands them to the view. */
        void loadAppList();
    }
}
