/*
 * Exports a member list to one file and loads a room's members from the database, each through
 * RxJava. The view's loading dialog is shown first and dismissed on either outcome, and results
 * reach the view through onExportSuccess and showMembers.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.chatroom;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.WxChatExporter;
import cn.zenravio.picture.scanner.spirit.WxDatabaseReader;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.http.core.utils.RxUtils;

import java.util.List;

public class MemberListPresenterImpl extends BasePresenter2<MemberListContract.MemberListView> implements MemberListContract.MemberListPresenter {

    @Override
    public void exportMembers(WxUserBean user, String chatRoomName, List<ContactBean> members, String type) {
        mView.showLoadingCustomMsgDialog("正在导出数据，请稍后");
        addSubscription(Observable.create((ObservableEmitter<String> e) -> writeMembersFile(type,user, members, e)).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<String>(mView) {
                    @Override
                    public void onNext(String filePath) {
                        mView.dismissLoadingCustomDialog();
                        mView.onExportSuccess(filePath);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed export shows a failure toast after the base observer's
                        // handling.
                        super.onError(t);
                        t.printStackTrace();
                        mView.dismissLoadingCustomDialog();
                        mView.showToast("导出数据失败");
                    }
                }));
    }

    /**
     * Emits the exporter's returned path once and then completes. "html" picks the HTML exporter,
     * and any other type goes to the text exporter with the type passed on. Unlike the chat-room
     * export, the single file is not zipped.
     */
    private static void writeMembersFile(String type,WxUserBean user, List<ContactBean> members, ObservableEmitter<String> e) throws Exception {
        String filePath;
        if (type.equals("html")) {
            filePath = WxChatExporter.exportContactsHtml(user,members);
        }else {
            filePath = WxChatExporter.exportContactsTextFile(user,type,members);
        }
        e.onNext(filePath);
        e.onComplete();
    }

    /**
     * The activity calls this directly when it was opened with a room id and no member list.
     */
    public void loadMembers(WxUserBean user, String chatRoomId) {
        mView.showLoadingDialog();
        addSubscription(Observable.create((ObservableEmitter<List<ContactBean>> e) -> queryMembers(chatRoomId, user, e))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<List<ContactBean>>(mView) {
                    @Override
                    public void onNext(List<ContactBean> contactBeans) {
                        mView.dismissLoadingDialog();
                        mView.showMembers(contactBeans);
                    }

                    // A failed load only dismisses the dialog and shows no toast, so the view
                    // keeps whatever it showed before.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Reads the members through WxDatabaseReader with the view's context and emits the list once.
     */
    private void queryMembers(String chatRoomId, WxUserBean user, ObservableEmitter<List<ContactBean>> e) throws Exception {
        chatRoomId.replace("@chatroom", "");
        List<ContactBean> contactBeans = WxDatabaseReader
                .loadChatRoomMembers(mView.getViewContext(), user, chatRoomId);
        e.onNext(contactBeans);
        e.onComplete();
    }
}
