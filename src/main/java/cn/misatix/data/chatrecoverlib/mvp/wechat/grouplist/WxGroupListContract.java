/*
 * Defines the contract between the group list screen and its presenter. The view receives
 * contacts, chat groups, exported groups and the exported file location. The presenter, given a
 * Context, exports a WxUserBean or copies its user ID.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist;

import android.content.Context;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.chatrecoverlib.core.bean.ChatGroupBean;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;

import java.util.List;

public interface WxGroupListContract {

    interface WxGroupListView extends BaseView {

        void showContacts(List<ContactBean> contacts);

        void showExportedGroups(List<ChatGroupBean> groups);

        void showChatGroups(List<ChatGroupBean> chatGroupBeans);

        void showExportSuccess(String filesUrl);
    }

    interface WxGroupListPresenter extends BasePresenter<WxGroupListView> {

        void exportUser(Context context, WxUserBean wxuser);

        void copyUserId(Context context, WxUserBean wxuser);
    }
}
