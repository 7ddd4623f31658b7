package cn.zenravio.picture.scanner.spirit;

import android.view.View;

import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.my.UserRefundNumBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;

import java.util.List;

/**
 * 我的 (MyFragment with MinePresenter). The presenter calls the View2 names of the second block,
 * MyFragment answers under the first; the defaults hand one on to the other, and the same for
 * the presenter's names that MyFragment calls.
 */
public interface MineContract {

    interface View2 extends BaseView {
        void stopRefresh();

        void onEmpty();

        void onRefundListLoaded(List<UserRefundNumBean> list);

        void onLastNoticeIdLoaded(String lastId);

        void updateUpdateRedDot();

        void onGoodsListLoaded(GoodListBean bean);

        void onLoginSuccess();

        void onUnreadFeedbackCount(int num);

        void refreshUserInfo();

        void showBtnOfNeedWritePermissionSuccess(View view);

        void showLoggedOutState();

        void onSoftUpdateResult(SoftUpdateBean softUpdateBean);

        void hideAd();

        default void showRefundNum(List<UserRefundNumBean> list) {
            onRefundListLoaded(list);
        }

        default void showGoodsList(GoodListBean bean) {
            onGoodsListLoaded(bean);
        }

        default void showTxTalk(String lastId) {
            onLastNoticeIdLoaded(lastId);
        }

        default void refreshAfterLogin() {
            onLoginSuccess();
        }

        default void clearUserInfo() {
            showLoggedOutState();
        }

        default void showNewVersion() {
            updateUpdateRedDot();
        }

        default void showUnreadFeedbackCount(int num) {
            onUnreadFeedbackCount(num);
        }

        default void hideLoading() {
            stopRefresh();
        }

        default void showSoftUpdate(SoftUpdateBean softUpdateBean) {
            onSoftUpdateResult(softUpdateBean);
        }
    }

    interface Presenter {
        void queryRefundNum();

        void loadGoodsList();

        void loadTxTalks(boolean isBackground);

        void onWritePermissionButton(View view);

        void loadUserDetail();

        void softUpdate();

        void userUnreadFeedbackCount();

        default void loadUserData() {
            queryRefundNum();
        }

        default void loadCommonData() {
            loadGoodsList();
        }

        default void refreshUserDetail(boolean isBackground) {
            loadTxTalks(isBackground);
        }

        default void loadUserExtraData() {
            loadUserDetail();
        }
    }
}
