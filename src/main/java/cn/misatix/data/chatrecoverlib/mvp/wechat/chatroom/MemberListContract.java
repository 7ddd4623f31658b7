/*
 * Declares the member screen's contract: the presenter exports members in a given format, and the
 * view receives the members or the export path. Loading is called on the concrete presenter
 * instead.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.chatroom;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;

import java.util.List;

public interface MemberListContract {
    interface MemberListPresenter extends BasePresenter<MemberListView> {
        void exportMembers(WxUserBean user, String chatRoomName, List<ContactBean> members, String type);
    }

    interface MemberListView extends BaseView {
        void onExportSuccess(String filePath);
        void showMembers(List<ContactBean> members);
    }
}
