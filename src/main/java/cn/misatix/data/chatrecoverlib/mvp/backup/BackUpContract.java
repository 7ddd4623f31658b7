/*
 * Declares the view and presenter pair for the backup screen. The presenter extends BasePresenter
 * typed on BackUpView, so it drives the view through these callbacks. The view receives backup
 * file lists, page, check, recover and text configuration, goods and order results, ads, tab and
 * page indices, and progress and permission-result signals. The presenter exposes reading one
 * backup file and starting recovery.
 */
package cn.misatix.data.chatrecoverlib.mvp.backup;

import android.view.View;

import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.misatix.data.chatrecoverlib.core.bean.BackUpFileBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;

import java.util.List;

public interface BackUpContract {
    /**
     * ReadFileContract.ReadFileView repeats showBackUpFiles, showProgress, dismissProgress and
     * gotoWxUserList with the same signatures, but it is a separate type, so a class implementing
     * one does not satisfy the other.
     */
    interface BackUpView extends BaseView {
        void showBackUpFiles(List<BackUpFileBean> list);

        void showPageConfig(RecoverPageConfigBean bean);

        void showEmptyView();

        void showCheckConfig(RecoverPageCheckConfigBean bean);

        void showRecoverConfig(RecoverPageConfigBean bean);

        void showGoodList(GoodListBean goodListBean);

        /**
         * The wxNo string arrives beside the order bean, not inside it.
         */
        void showMakeOrderResult(MakeOrderBean makeOrderBean, String wxNo);

        void showTextConfig(TextConfigBean textConfigBean);

        void showPageIndex(int pageIndex);

        void showOrderDetail(CallbackGetOrderDetailBean bean);

        void showLoadingState();

        void showAdvertisement();

        void showAds(List<GetAdBean> adBeans);

        /**
         * 展示进度条
         *
         * @param msg 进度条文字
         */
        void showProgress(String msg);

        /**
         * 取消进度条
         */
        void dismissProgress();

        void showTabIndex(int index);

        void gotoWxUserList(List<WxUserBean> userList);
        /**
         * 相机权限，点击相关 获得权限
         */
        void showBtnOfNeedCameraPermissionSuccess(View view);

        /**
         * 展示获取写入权限成功的button
         */
        void showBtnOfNeedWritePermissionSuccess(View view);

    }

    interface BackUpPresenter extends BasePresenter<BackUpView> {
        void readDbFile(BackUpFileBean backUpFileBean);

        void startRecover(boolean isGetWxUserSuccess);
    }
}
