/*
 * Declares the view callbacks for the backup-file reading screen, which ReadDbFileActivity
 * implements; the presenter interface adds nothing beyond binding BasePresenter to ReadFileView.
 */
package cn.misatix.data.chatrecoverlib.mvp.backup;

import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.misatix.data.chatrecoverlib.core.bean.BackUpFileBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;

import java.util.List;

public interface ReadFileContract {
    interface ReadFileView extends BaseView {
        void showBackUpFiles(List<BackUpFileBean> list);

        void showProgress(String msg);

        void dismissProgress();

        void gotoWxUserList(List<WxUserBean> userList);
    }

    interface ReadFilePresenter extends BasePresenter<ReadFileView> {
    }
}
