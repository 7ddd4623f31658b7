/*
 * Declares the view and presenter contract for a chat-room list screen: the presenter loads a
 * user's rooms and exports their members, then calls the view back with the rooms or the written
 * file path.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.chatroom;

import android.content.Context;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.chatrecoverlib.core.bean.ChatRoomBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;

import java.util.List;

public interface ChatRoomListContract {

    interface ChatRoomListView extends BaseView{
        void showChatRooms(List<ChatRoomBean> chatRoomBeans);

        void onExportSuccess(String filePath);
    }

    interface ChatRoomListPresenter extends BasePresenter<ChatRoomListView> {
        void loadChatRooms(Context context, WxUserBean user);

        void exportMembers(WxUserBean user, List<ChatRoomBean> chatRooms, String type);
    }
}
