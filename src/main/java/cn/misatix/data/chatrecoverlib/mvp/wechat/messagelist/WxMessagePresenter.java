/*
 * Loads one talker's messages and exports a chosen chat for the attached view. Each job runs
 * inside Observable.create, is scheduled through RxUtils.rxSchedulerHelper and is registered with
 * addDisposable. showUserInfo feeds fetchMessages and showMessages feeds exportChat; both show a
 * loading dialog first and dismiss it on success or on error. attachView must run before either of
 * them, because it sets mView through the superclass and subscribes to login and payment events
 * that reset the view to its empty state.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.messagelist;

import cn.zenravio.picture.scanner.spirit.AppPaths;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.zenravio.picture.scanner.spirit.WxChatExporter;
import cn.zenravio.picture.scanner.spirit.WxDatabaseReader;
import cn.zenravio.picture.scanner.spirit.ZipCommandBuilder;
import cn.misatix.data.chatrecoverlib.core.bean.WxMessageBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.http.core.event.PaySuccessEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.http.exception.ServerException;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;

import com.hzy.libp7zip.P7ZipApi;

import java.io.File;
import java.util.List;

/**
 * Presenter for the message list screen: it loads one talker's messages and exports a chat, and it
 * drives whatever view was attached as mView.
 */
public class WxMessagePresenter extends BasePresenter2<WxMessageContract.MessagePresenter> implements WxMessageContract.MessageView {
    @Override
    public void showUserInfo(WxUserBean userBean, String talker) {
        // The dialog is shown before subscribing so it stays visible while the database read runs;
        // both observer callbacks dismiss it again.
        mView.showLoadingDialog();
        addDisposable(Observable.<List<WxMessageBean>>create(emitter -> fetchMessages(userBean, talker, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<List<WxMessageBean>>(mView) {
                    @Override
                    public void onNext(List<WxMessageBean> beans) {
                        mView.dismissLoadingDialog();
                        mView.showMessageList(beans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so ResultObserver's own error handling happens
                        // before the local dismissal and toast.
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                        mView.showToast("解析数据失败");
                    }
                }));
    }

    /**
     * Runs inside Observable.create, so an exception from the database reader reaches the
     * observer's onError instead of escaping. On success it emits exactly one list and then
     * completes.
     */
    public static void fetchMessages(WxUserBean userBean, String talker, ObservableEmitter<List<WxMessageBean>> emitter) throws Exception {
        List<WxMessageBean> beans = WxDatabaseReader.loadMessagesByTalker(userBean, talker);
        emitter.onNext(beans);
        emitter.onComplete();
    }

    @Override
    public void attachView(WxMessageContract.MessagePresenter messagePresenter) {
        // The superclass call comes first so mView is set before any event handler can reach it.
        super.attachView(messagePresenter);
        subscribeEvents();
    }

    /**
     * Both subscriptions go through addDisposable, so they are released together with the
     * presenter's other jobs. observeOn the main thread lets the handlers touch the view, and each
     * call of this method adds another pair of subscriptions.
     */
    public final void subscribeEvents() {
        addDisposable(EventBus.getInstance().toObservable(LoginEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onLoginEvent));
        addDisposable(EventBus.getInstance().toObservable(PaySuccessEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onPaySuccessEvent));
    }

    private void onLoginEvent(LoginEvent event) throws Exception {
        // The event's content is not read: a login and a successful payment both just reset the
        // view to its empty state.
        mView.showEmptyState();
    }

    private void onPaySuccessEvent(PaySuccessEvent event) throws Exception {
        mView.showEmptyState();
    }


    @Override
    public void showMessages(WxUserBean userBean, String rawPhone, String name, List<WxMessageBean> items, String exportFormat) {
        mView.showLoadingCustomMsgDialog("正在导出数据，请稍后");
        // exportChat runs on the worker scheduler. On success the emitted path string is passed to
        // the view and a success analytics event is logged; on failure the failure event carries
        // device info and e.getMessage() as the reason.
        addDisposable(Observable.<String>create(emitter -> exportChat(exportFormat,
                userBean, rawPhone, name, items, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        mView.dismissLoadingCustomDialog();
                        mView.showError(result);
                        ZldMobclickAgent.onEvent(mView.getViewContext(),"Um_Event_ClickChatExportSucceeded","导出消息");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingCustomDialog();
                        mView.showToast("导出数据失败");
                        ZldMobclickAgent.onEvent(mView.getViewContext(),"Um_Event_ClickChatExportFailed","Um_Key_Type","导出消息","Um_Key_EquipmentInfo", ZldMobclickAgent.getDeviceInfo(),"Um_Key_FailureReason",e.getMessage());
                    }
                }));
    }

    public static void exportChat(String exportFormat, WxUserBean userBean,
                                   String rawPhone, String name,
                                   List<WxMessageBean> items, ObservableEmitter<String> emitter) throws Exception {
        // Makes sure the export directory exists before either branch writes into it.
        String path = AppPaths.exportDir;
        FileUtils3.createOrExistsDir(path);
        // Only the exact string "html" takes the archive branch; every other format goes to the
        // text exporter. A null exportFormat throws here, and Observable.create routes that to
        // onError.
        if (exportFormat.equals("html")) {
            String htmlPath = WxChatExporter.exportChatHtmlWithImages(userBean, rawPhone, name, items);
            File file = new File(htmlPath);
            String parentPath = file.getParent();
            // The archive name joins the account name and the current milliseconds. For example,
            // name "Tom" at time 1234 gives exportDir + "聊天记录_Tom_1234.zip", so repeated exports
            // do not overwrite each other.
            String zipPath = path + "聊天记录_" + userBean.getName() + "_" + System.currentTimeMillis() + ".zip";
            // The whole parent directory of the HTML file is zipped, so files written beside it go
            // into the same archive. A return value of 0 counts as success.
            int result = P7ZipApi.executeCommand(ZipCommandBuilder.build(parentPath, zipPath, "zip")
            );
            if (result == 0) {
                emitter.onNext(zipPath);
                emitter.onComplete();
            } else {
                // Any nonzero result becomes an error, so the observer shows the export-failed
                // toast and logs the failure event.
                emitter.onError(new ServerException("导出数据失败"));
            }
        } else {
            // Every non-html format goes here, and whatever string the exporter returns is emitted
            // as the result.
            String result = WxChatExporter.exportChatTextFile(userBean, rawPhone, exportFormat, items);
            emitter.onNext(result);
            emitter.onComplete();
        }

    }
}
