/*
 * Defines the MVP pair for the feedback screen: the presenter loads pages of feedback, submits new
 * entries and marks them read, while the view renders the list and reacts to login checks and
 * service-config changes.
 */
package cn.misatix.app.general.module.mvp.feedback;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.http.core.bean.my.UserFeedbackListBean;

import java.util.List;

public interface FeedBackContract {

    interface FeedBackPresenterApi extends BasePresenter<FeedBackView> {
        void loadFeedBackList(int pageNum);

        void feedBackAdd(String phone, String detail);

        void markAllFeedBackRead();
    }

    interface FeedBackView extends BaseView {

        void showFeedBackList(List<UserFeedbackListBean> infos);

        void onLoginCheck();

        void onServiceConfigUpdated();
    }

}
