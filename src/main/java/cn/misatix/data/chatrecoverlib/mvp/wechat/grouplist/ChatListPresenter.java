/*
 * Loads chat groups, contacts and name-matched groups for a user, and exports selected group chats
 * or contacts to files, reporting each outcome to the attached view. Every entry point follows one
 * pattern: show a loading dialog, wrap a static worker in Observable.create, pass it through
 * RxUtils.rxSchedulerHelper, and register the subscription with addDisposable. Each static worker
 * calls one WxDatabaseReader or WxChatExporter method, emits its single result and completes, and
 * a thrown exception reaches the observer's onError. Observers dismiss the dialog before showing
 * data or a toast, and the export paths also log success or failure analytics events.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist;

import android.content.Context;

import cn.zenravio.picture.scanner.spirit.AppPaths;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.WxChatExporter;
import cn.zenravio.picture.scanner.spirit.WxDatabaseReader;
import cn.zenravio.picture.scanner.spirit.ZipCommandBuilder;
import cn.misatix.data.chatrecoverlib.core.bean.ChatGroupBean;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxMessageBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.http.core.http.exception.ServerException;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;

import com.hzy.libp7zip.P7ZipApi;

import java.io.File;
import java.util.List;

/**
 * 群组列表
 */

public class ChatListPresenter extends BasePresenter2<WxGroupListContract.WxGroupListView> implements WxGroupListContract.WxGroupListPresenter {

    @Override
    public void copyUserId(Context context, WxUserBean wxUserBean) {
        // The dialog shown here is dismissed in both onNext and onError, so either outcome of the
        // stream clears it.
        mView.showLoadingDialog();
        // Emits the list from loadGroups, which reads WxDatabaseReader.loadLatestMessages, and
        // hands it to showExportedGroups.
        addDisposable(Observable.<List<ChatGroupBean>>create(emitter -> loadGroups(context, wxUserBean, emitter)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<List<ChatGroupBean>>(mView) {

            @Override
            public void onNext(List<ChatGroupBean> chatGroupBeans) {
                mView.dismissLoadingDialog();
                mView.showExportedGroups(chatGroupBeans);
            }

            @Override
            public void onError(Throwable e) {
                // ResultObserver's onError runs before the dialog is dismissed and the
                // parse-failure toast is shown.
                super.onError(e);
                e.printStackTrace();
                mView.dismissLoadingDialog();
                mView.showToast("解析数据失败");
            }
        }));
    }

    @Override
    public void exportUser(Context context, WxUserBean wxUserBean) {
        mView.showLoadingDialog();
        // Same flow as copyUserId, but the emitted list comes from WxDatabaseReader.loadContacts
        // and goes to showContacts.
        addDisposable(Observable.<List<ContactBean>>create(emitter -> loadContacts(context, wxUserBean, emitter)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<List<ContactBean>>(mView) {

            @Override
            public void onNext(List<ContactBean> contactBeans) {
                mView.dismissLoadingDialog();
                mView.showContacts(contactBeans);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                mView.dismissLoadingDialog();
                mView.showToast("解析数据失败");
            }
        }));
    }

    public void searchGroups(Context context, WxUserBean wxUserBean, String searchValue) {
        mView.showLoadingDialog();
        // Emits the groups matching searchValue and shows them with showChatGroups; a failure
        // shows a not-found toast rather than the parse-failure one.
        addDisposable(Observable.<List<ChatGroupBean>>create(emitter -> queryGroupsByName(searchValue, emitter)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<List<ChatGroupBean>>(mView) {

            @Override
            public void onNext(List<ChatGroupBean> chatGroupBeans) {
                mView.dismissLoadingDialog();
                mView.showChatGroups(chatGroupBeans);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                mView.dismissLoadingDialog();
                mView.showToast("未搜索到相关数据");
            }
        }));
    }

    /**
     * Each static worker here runs inside Observable.create: it emits exactly one value and
     * completes, and any exception it throws is delivered to the subscriber's onError by RxJava.
     */
    public static void queryGroupsByName(String name, ObservableEmitter<List<ChatGroupBean>> emitter) throws Exception {
        List<ChatGroupBean> groupList = WxDatabaseReader.searchChats(name);
        emitter.onNext(groupList);
        emitter.onComplete();
    }

    public static void loadGroups(Context context, WxUserBean wxUserBean, ObservableEmitter<List<ChatGroupBean>> emitter) throws Exception {
        List<ChatGroupBean> groupList = WxDatabaseReader.loadLatestMessages(context, wxUserBean);
        emitter.onNext(groupList);
        emitter.onComplete();
    }

    public static void loadContacts(Context context, WxUserBean wxUserBean, ObservableEmitter<List<ContactBean>> emitter) throws Exception {
        List<ContactBean> groupList = WxDatabaseReader.loadContacts(context, wxUserBean);
        emitter.onNext(groupList);
        emitter.onComplete();
    }

    /**
     * Picks the exporter by an exact, case-sensitive match on "html"; any other value, for example
     * "txt", is passed to exportContactsTextFile as the type, and a null exportType throws from
     * equals and ends in onError.
     */
    public static void exportFriendChats(String exportType, WxUserBean wxUserBean, List<ContactBean> contactBeans, ObservableEmitter<String> emitter) throws Exception {
        String exportResult;
        if (exportType.equals("html")) {
            exportResult = WxChatExporter.exportContactsHtml(wxUserBean, contactBeans);
        } else {
            exportResult = WxChatExporter.exportContactsTextFile(wxUserBean, exportType, contactBeans);
        }

        emitter.onNext(exportResult);
        emitter.onComplete();

    }

    public static void exportGroupChats(List<ChatGroupBean> chatGroupBeans, WxUserBean wxUserBean, String exportType, ObservableEmitter<String> emitter) throws Exception {
        // More than one group takes the batch branch that zips all exports; exactly one group
        // takes the else branch, which reads get(0), so an empty list throws there and reaches
        // onError.
        if (chatGroupBeans.size() > 1) {
            // The timestamp is read before exporting, so for user "abc" at 1700000000000 the
            // archive becomes rootPath + "聊天记录_abc_1700000000000.zip".
            long time = System.currentTimeMillis();
            // The root directory is reset before any file is written, and the zip is later created
            // under that same root.
            FileUtils3.resetDir(AppPaths.rootPath);
            String exportResult = "";
            // exportResult is overwritten on each pass, so only the last group's returned path
            // survives the loop.
            for (ChatGroupBean groupBean : chatGroupBeans) {
                List<WxMessageBean> latestMessages = WxDatabaseReader.loadMessagesByTalker(wxUserBean, groupBean.getGropid());
                if (exportType.equals("html")) {
                    exportResult = WxChatExporter.exportChatHtmlWithImages(wxUserBean, groupBean.getGroupName(), groupBean.getHeadurl(), latestMessages);
                } else {
                    exportResult = WxChatExporter.exportChatTextFile(wxUserBean, groupBean.getGroupName(), exportType, latestMessages);
                }
            }
            String parentDir;
            // The zip source is the parent directory of the last exported file, so all groups'
            // exports are expected to share that directory to end up in the archive.
            parentDir = new File(exportResult).getParent();

            // 将导出目录打包为 zip
            String output = AppPaths.rootPath + "聊天记录_" + wxUserBean.getName() + "_" + time + ".zip";
            // An exit code of 0 counts as success and emits the zip path; any other value emits a
            // ServerException instead.
            int execute = P7ZipApi.executeCommand(ZipCommandBuilder.build(parentDir, output, "zip"));
            // resetDir on the export directory runs right after the archive command, whatever its
            // exit code.
            FileUtils3.resetDir(parentDir);
            if (execute == 0) {
                emitter.onNext(output);
                emitter.onComplete();
            } else {
                emitter.onError(new ServerException("导出数据失败"));
            }
        } else {
            // Single-group path: messages are loaded before the root is reset, then one file is
            // exported and its directory zipped.
            ChatGroupBean chatGroupBean = chatGroupBeans.get(0);
            List<WxMessageBean> latestMessages = WxDatabaseReader.loadMessagesByTalker(wxUserBean, chatGroupBean.getGropid());
            String exportResult = "";
            String parentDir;
            String rootPath = AppPaths.rootPath;
            FileUtils3.resetDir(rootPath);
            if (exportType.equals("html")) {
                exportResult = WxChatExporter.exportChatHtmlWithImages(wxUserBean, chatGroupBean.getGroupName(), chatGroupBean.getHeadurl(), latestMessages);
            } else {
                exportResult = WxChatExporter.exportChatTextFile(wxUserBean, chatGroupBean.getGroupName(), exportType, latestMessages);
            }
            parentDir = new File(exportResult).getParent();

            // Here the timestamp is read after the export finishes, whereas the batch branch reads
            // it before exporting.
            String output = rootPath + "聊天记录_" + wxUserBean.getName() + "_" + System.currentTimeMillis() + ".zip";
            int execute = P7ZipApi.executeCommand(ZipCommandBuilder.build(parentDir, output, "zip"));
            if (execute == 0) {
                emitter.onNext(output);
                emitter.onComplete();
            } else {
                emitter.onError(new ServerException("导出数据失败"));
            }
        }
    }

    public void exportChats(WxUserBean wxUserBean, List<ChatGroupBean> chatGroupBeanList, String exportType) {
        mView.showLoadingCustomMsgDialog("正在导出数据，请稍后");
        // On success the zip path goes to showExportSuccess and a success event labelled as
        // message export is logged.
        addDisposable(Observable.<String>create(emitter -> exportGroupChats(chatGroupBeanList, wxUserBean, exportType, emitter)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<String>(mView) {

            @Override
            public void onNext(String exportedPath) {
                mView.dismissLoadingCustomDialog();
                mView.showExportSuccess(exportedPath);
                ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ClickChatExportSucceeded", "导出消息");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                mView.dismissLoadingCustomDialog();
                mView.showToast("导出数据失败");
                // The failure event carries the type label, device info from
                // ZldMobclickAgent.getDeviceInfo and e.getMessage(), which is null for exceptions
                // created without a message.
                ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ClickChatExportFailed",
                        "Um_Key_Type", "导出消息",
                        "Um_Key_EquipmentInfo", ZldMobclickAgent.getDeviceInfo(),
                        "Um_Key_FailureReason", e.getMessage());
            }
        }));
    }

    public void exportFriends(WxUserBean wxUserBean, List<ContactBean> contactBeans, String exportType) {
        mView.showLoadingCustomMsgDialog("正在导出数据，请稍后");
        // Mirrors exportChats for contacts: the result is the single file path from
        // exportFriendChats, with no zip step, and events are labelled as friend export.
        addDisposable(Observable.<String>create(emitter -> exportFriendChats(exportType, wxUserBean, contactBeans, emitter)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<String>(mView) {

            @Override
            public void onNext(String exportedPath) {
                mView.dismissLoadingCustomDialog();
                mView.showExportSuccess(exportedPath);
                ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ClickChatExportSucceeded", "导出好友");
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
}
