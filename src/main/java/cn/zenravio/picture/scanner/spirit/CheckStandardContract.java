/*
 * Declares the contract between a screen's view and its presenter. The presenter takes a path
 * through checkStandard, a start call, and banner and ad clicks. The view offers callbacks for
 * loading and error states, result beans, permission prompts, operation records, ads, page launch
 * and dialog dismissal.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;

import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;

import java.util.List;

public interface CheckStandardContract {

    interface View2 extends BaseView {

        void showError();

        void showLoading();

        void hideLoading();

        void showStandardDetail(CheckStandardBean bean);

        /**
         * The parameter type here is the imported android.view.View. The nested view interface is
         * named View2, so the two names do not clash.
         */
        void showRegisterReadWritePermissionsSuccess(View v);

        void showPermissionDialog(View v);


        void showOperationRecords(List<UserOperationRecordBean> list);

        void showStandardResult(CheckStandardBean model);

        void launchPage(Context context,int from) ;

        void showAds(List<GetAdBean> model);


        void dismissDialog();

    }


    interface Presenter extends BasePresenter<View2> {

        void checkStandard(String path);

        void start();

        void onBannerClick(View view);

        void onAdClick(View view);

    }

}
