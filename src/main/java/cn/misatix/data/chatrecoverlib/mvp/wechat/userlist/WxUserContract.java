/*
 * Pairs the account list screen with its presenter. The presenter receives the account list
 * through parseUsers and reports back through showUsers, openChatGroup and the loading calls.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.userlist;

import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;

import java.util.List;

/**
 * 微聊记录contract
 */

public interface WxUserContract {
    interface View2 extends BaseView {

        /**
         * 展示the users
         */
        void showUsers(List<WxUserBean> items);

        /**
         * 打开群組
         */
        void openChatGroup(WxUserBean userBean);

        /**
         * Shows a loading dialog with strMsg; the presenter pairs it with hideLoading around each
         * background job.
         */
        void showLoading6(String strMsg);

        void hideLoading();
    }

    interface Presenter extends BasePresenter<View2> {
        /**
         * 解析the mUsers
         */
        void parseUsers(List<WxUserBean> items);
    }
}
