/*
 * Declares the contracts for the message list screen: MessagePresenter extends BaseView with
 * display callbacks, and MessageView extends BasePresenter typed on it.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.messagelist;

import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.misatix.data.chatrecoverlib.core.bean.WxMessageBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;

import java.util.List;

public interface WxMessageContract {

    interface MessagePresenter extends BaseView {

        // 展示消息
        void showMessageList(List<WxMessageBean> msgList);

        void showEmptyState();

        // 显示错误信息
        void showError(String msg);
    }

    interface MessageView extends BasePresenter<MessagePresenter> {

        void showUserInfo(WxUserBean userInfo, String roomId);

        /**
         * Delivers the message list together with its room, title and avatar URL in a single call.
         */
        void showMessages(WxUserBean userInfo,  String roomId, String title,
                          List<WxMessageBean> msgList, String headUrl);
    }
}
