/*
 * Runs chat-room loading and member export through RxJava and reports the results to the attached
 * view. loadChatRooms reads the rooms for a user and passes the list to showChatRooms.
 * exportMembers writes one member file per room into a timestamped folder, zips that folder and
 * hands the zip path to onExportSuccess. Each call shows a loading dialog first and dismisses it
 * on success or on error.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.chatroom;

import android.content.Context;

import cn.zenravio.picture.scanner.spirit.AppPaths;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.WxChatExporter;
import cn.zenravio.picture.scanner.spirit.WxDatabaseReader;
import cn.zenravio.picture.scanner.spirit.ZipCommandBuilder;
import cn.misatix.data.chatrecoverlib.core.bean.ChatRoomBean;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.http.core.http.exception.ServerException;
import cn.misatix.data.http.core.utils.RxUtils;

import com.hzy.libp7zip.P7ZipApi;

import java.io.File;
import java.util.List;

public class ChatRoomListPresenterImpl extends BasePresenter2<ChatRoomListContract.ChatRoomListView> implements ChatRoomListContract.ChatRoomListPresenter {

    @Override
    public void loadChatRooms(Context context, WxUserBean user) {
        mView.showLoadingDialog();
        // The database read runs inside Observable.create, the scheduler helper chooses the
        // threads, and the single emitted list goes straight to the view.
        addSubscription(Observable.create((ObservableEmitter<List<ChatRoomBean>> e) -> queryChatRooms(context,user, e)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<List<ChatRoomBean>>(mView) {
            @Override
            public void onNext(List<ChatRoomBean> chatRoomBeans) {
                mView.dismissLoadingDialog();
                mView.showChatRooms(chatRoomBeans);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
                mView.dismissLoadingDialog();
                mView.showToast("解析数据失败");
            }
        }));
    }

    @Override
    public void exportMembers(WxUserBean user, List<ChatRoomBean> chatRooms, String type) {
        mView.showLoadingCustomMsgDialog("正在导出数据，请稍后");
        addSubscription(Observable.create((ObservableEmitter<String> e) -> writeMembersArchive(user, chatRooms, type, e)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<String>(mView) {
            @Override
            public void onNext(String filePath) {
                mView.dismissLoadingCustomDialog();
                mView.onExportSuccess(filePath);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
                mView.dismissLoadingCustomDialog();
                mView.showToast("导出数据失败");
            }
        }));
    }

    /**
     * Lets the exporters write each room's member file, moves the files into one folder and zips
     * that folder with 7-Zip. It emits one path and then completes, or emits a ServerException
     * when the zip command returns non-zero; an exception thrown by an exporter ends the stream
     * through Observable.create.
     */
    private static void writeMembersArchive(WxUserBean user, List<ChatRoomBean> chatRooms, String type, ObservableEmitter<String> e) throws Exception {
        // One timestamp names both the staging folder and the zip, so the two always match: user
        // name "A" and time 1700 give the folder 群聊成员_A_1700 and the zip 群聊成员_A_1700.zip.
        long time = System.currentTimeMillis();
        File file = new File(AppPaths.rootDir + "群聊成员_"+user.getName()+"_"+time);
        if (file.exists()) file.delete();
        FileUtils3.makeDirs(file);

        for (ChatRoomBean chatRoom : chatRooms) {
            List<ContactBean> contactBeans = chatRoom.getMemberlist();
            String exported;
            // Only the exact string "html" picks the HTML exporter. Any other type, such as "txt"
            // or "doc", goes to the text exporter and also becomes the extension of the moved
            // file.
            if (type.equals("html")) {
                exported = WxChatExporter.exportContactsHtml(user,contactBeans);
            }else {
                exported = WxChatExporter.exportContactsTextFile(user, type, contactBeans);
            }
            // The exporters write under the user's export folder; each room's file is moved into
            // the folder zipped below, named by the room's name and id so rooms stay apart.
            new File(exported).renameTo(new File(file, WxChatExporter.sanitizeFileName(chatRoom.getChatroom().getShowname() + "_" + chatRoom.getChatroom().getUsername()) + "." + type));
        }

        String zipPath = AppPaths.rootDir + "群聊成员_"+user.getName()+"_"+time + ".zip";
        String cmd = ZipCommandBuilder.build(file.getPath(), zipPath, "zip");
        int code = P7ZipApi.executeCommand(cmd);
        // The staging folder is removed before the exit code is checked, so it is gone after both
        // success and failure.
        FileUtils3.deleteFile(file);
        if (code == 0) {
            e.onNext(zipPath);
            e.onComplete();
        } else {
            e.onError(new ServerException("导出数据失败"));
        }
    }

    private static void queryChatRooms(Context context,WxUserBean user, ObservableEmitter<List<ChatRoomBean>> e) throws Exception {
        List<ChatRoomBean> groupList = WxDatabaseReader.loadChatRooms(context, user);
        e.onNext(groupList);
        e.onComplete();
    }
}
