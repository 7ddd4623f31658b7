/*
 * Pairs a view that shows an exported file's path and refreshes its list with a presenter that
 * exports checked contacts under a title in a chosen format.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;

import java.util.List;

/**
 * 好友导出
 */

public interface FriendExportContract {
    interface FriendExportView extends BaseView {
        void showExportedFile(String value);

        void refreshList();
    }

    interface FriendExportPresenter extends BasePresenter<FriendExportView> {
        void exportFriendList(String exportTitle, List<ContactBean> checkedFriendList, String exportType);
    }
}
