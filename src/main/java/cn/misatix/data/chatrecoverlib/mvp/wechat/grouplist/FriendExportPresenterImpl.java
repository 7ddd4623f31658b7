/*
 * Exports a checked contact list to a file named by a title and tells the view where it was
 * written, and also refreshes the view's list whenever a login or payment-success event arrives.
 * Attaching the view subscribes both event handlers, while exportFriendList runs the static
 * exportFriendsToFile inside an Observable that emits one path and completes. A failure dismisses
 * the dialog, shows a toast and logs an analytics event.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.EventBus;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.zenravio.picture.scanner.spirit.WxChatExporter;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.http.core.event.PaySuccessEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;

import java.util.List;

/**
 * 好友导出
 */

public class FriendExportPresenterImpl extends BasePresenter2<FriendExportContract.FriendExportView> implements FriendExportContract.FriendExportPresenter {

    @Override
    public void attachView(FriendExportContract.FriendExportView view) {
        // The base class receives the view before the event subscriptions are created.
        super.attachView(view);
        registerEventHandlers();
    }

    /**
     * Runs on every attachView call, so each attach adds a new pair of subscriptions, both kept
     * through addDisposable, with handlers running on SchedulerProvider.mainThread().
     */
    public final void registerEventHandlers() {
        addDisposable(EventBus.getInstance().observe(LoginEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::refreshOnLogin));
        addDisposable(EventBus.getInstance().observe(PaySuccessEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::refreshOnPaySuccess));
    }

    /**
     * Login and payment success trigger the same list refresh, and neither handler reads its
     * event's fields.
     */
    private void refreshOnLogin(LoginEvent event) throws Exception {
        mView.refreshList();
    }

    private void refreshOnPaySuccess(PaySuccessEvent event) throws Exception {
        mView.refreshList();
    }

    @Override
    public void exportFriendList(String exportTitle, List<ContactBean> checkedFriendList, String exportType) {

        mView.showLoadingCustomMsgDialog("正在导出数据，请稍后");
        // Unlike the group export, success here logs no analytics event; only the failure path
        // does.
        addDisposable(Observable.<String>create(emitter -> exportFriendsToFile(exportType, exportTitle, checkedFriendList, emitter)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<String>(mView) {

            @Override
            public void onNext(String exportedPath) {
                mView.dismissLoadingCustomDialog();
                mView.showExportedFile(exportedPath);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                mView.dismissLoadingCustomDialog();
                mView.showToast("导出数据失败");
                ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ClickChatExportFailed",
                        "Um_Key_Type", "导出好友",
                        "Um_Key_EquipmentInfo", ZldMobclickAgent.getDeviceInfo(),
                        "Um_Key_FailureReason", e.getMessage());
            }
        }));
    }

    /**
     * The "html" check is an exact, case-sensitive equals; any other type string goes to the text
     * exporter as its format, and chatName is the title passed in from exportFriendList.
     */
    public static void exportFriendsToFile(String exportType, String chatName, List<ContactBean> chatMessages, ObservableEmitter<String> emitter) throws Exception {
        String exportResult;
        if (exportType.equals("html")) {
            exportResult = WxChatExporter.exportContactsHtmlByName(chatName, chatMessages);
        } else {
            exportResult = WxChatExporter.exportContactsTextFileByName(chatName, exportType, chatMessages);
        }
        emitter.onNext(exportResult);
        emitter.onComplete();

    }
}
