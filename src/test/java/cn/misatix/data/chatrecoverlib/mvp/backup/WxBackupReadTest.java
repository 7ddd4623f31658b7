package cn.misatix.data.chatrecoverlib.mvp.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import cn.misatix.data.chatrecoverlib.core.bean.BackUpFileBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.chatrecoverlib.core.bean.ChatRoomBean;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.chatrecoverlib.mvp.wechat.chatroom.ChatRoomListContract;
import cn.misatix.data.chatrecoverlib.mvp.wechat.chatroom.ChatRoomListPresenterImpl;
import cn.zenravio.picture.scanner.spirit.AppPaths;
import cn.misatix.data.chatrecoverlib.mvp.wechat.userlist.WxUserContract;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.ChatGroupBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxMessageBean;
import cn.misatix.data.chatrecoverlib.mvp.wechat.messagelist.WxMessagePresenter;
import cn.zenravio.picture.scanner.spirit.WxDatabaseReader;
import io.reactivex.Observable;
import cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist.ChatGroupActivity;
import cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist.ChatGroupFragment;
import cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist.ExportSucessActivity;
import cn.misatix.data.chatrecoverlib.mvp.wechat.messagelist.MessageListActivity;
import cn.misatix.data.chatrecoverlib.mvp.wechat.userlist.WxUserListActivity;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Reading a phone backup copied to the phone: find it, unpack it, list its WeChat accounts. */
@RunWith(RobolectricTestRunner.class)
public class WxBackupReadTest {

    static final String ACCOUNT_DIR = "apps/com.tencent.mm/r/MicroMsg/0123456789abcdef0123456789abcdef/";

    /** An account database as a backup holds it: userinfo rows and the account's head picture. */
    static File makeAccountDb(File dir) {
        File db = new File(dir, "EnMicroMsg.db");
        SQLiteDatabase sql = SQLiteDatabase.openOrCreateDatabase(db, null);
        sql.execSQL("CREATE TABLE userinfo (id INTEGER PRIMARY KEY, type INT, value TEXT)");
        sql.execSQL("CREATE TABLE img_flag (username TEXT, reserved1 TEXT, reserved2 TEXT)");
        sql.execSQL("CREATE TABLE rcontact (username TEXT, alias TEXT, conRemark TEXT, nickname TEXT, type INT)");
        Object[][] rows = {{2, "wxid_abc123"}, {4, "小明"}, {6, "13800000000"}, {42, "xiaoming88"}};
        for (Object[] row : rows) {
            ContentValues values = new ContentValues();
            values.put("id", (Integer) row[0]);
            values.put("type", 3);
            values.put("value", (String) row[1]);
            sql.insert("userinfo", null, values);
        }
        ContentValues head = new ContentValues();
        head.put("username", "wxid_abc123");
        head.put("reserved2", "http://127.0.0.1/head.jpg");
        sql.insert("img_flag", null, head);
        ContentValues friend = new ContentValues();
        friend.put("username", "wxid_friend1");
        friend.put("alias", "hong_88");
        friend.put("conRemark", "小红");
        friend.put("nickname", "Hong");
        friend.put("type", 3);
        sql.insert("rcontact", null, friend);
        sql.execSQL("CREATE TABLE message (msgId INTEGER PRIMARY KEY, type INT, isSend INT, createTime INTEGER,"
                + " talker TEXT, content TEXT, imgPath TEXT)");
        Object[][] messages = {{1, 0, 1700000000000L, "明天一起吃饭吗"}, {1, 1, 1700000060000L, "好的，六点见"},
                {34, 0, 1700000120000L, "voice"}};
        for (Object[] row : messages) {
            ContentValues values = new ContentValues();
            values.put("type", (Integer) row[0]);
            values.put("isSend", (Integer) row[1]);
            values.put("createTime", (Long) row[2]);
            values.put("talker", "wxid_friend1");
            values.put("content", (String) row[3]);
            sql.insert("message", null, values);
        }
        sql.close();
        return db;
    }

    /** A tar archive (ustar) of the given entries; name -> content. */
    static byte[] tar(String[] names, byte[][] contents) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < names.length; i++) {
            byte[] header = new byte[512];
            byte[] name = names[i].getBytes(StandardCharsets.UTF_8);
            System.arraycopy(name, 0, header, 0, name.length);
            put(header, 100, String.format("%07o", 0644));
            put(header, 108, String.format("%07o", 0));
            put(header, 116, String.format("%07o", 0));
            put(header, 124, String.format("%011o", contents[i].length));
            put(header, 136, String.format("%011o", 0));
            header[156] = '0';
            put(header, 257, "ustar");
            for (int j = 148; j < 156; j++) {
                header[j] = ' ';
            }
            long sum = 0;
            for (byte b : header) {
                sum += b & 0xFF;
            }
            put(header, 148, String.format("%06o", sum));
            out.write(header);
            out.write(contents[i]);
            int pad = (512 - contents[i].length % 512) % 512;
            out.write(new byte[pad]);
        }
        out.write(new byte[1024]);
        return out.toByteArray();
    }

    static void put(byte[] buf, int offset, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(bytes, 0, buf, offset, bytes.length);
    }

    /** The reading screen's side of the presenters: what they hand to the screen. */
    static class ReadView implements ReadFileContract.ReadFileView, WxUserContract.View2 {
        List<BackUpFileBean> files;
        List<WxUserBean> unpacked;
        List<WxUserBean> shown;
        WxUserBean opened;
        String toast;

        public void showBackUpFiles(List<BackUpFileBean> list) { files = list; }
        public void showProgress(String msg) { }
        public void dismissProgress() { }
        public void gotoWxUserList(List<WxUserBean> userList) { unpacked = userList; }
        public void showUsers(List<WxUserBean> items) { shown = items; }
        public void openChatGroup(WxUserBean userBean) { opened = userBean; }
        public void showLoading6(String strMsg) { }
        public void hideLoading() { }
        @Override
        public void showToast(String msg) { toast = msg; }
    }

    /** Taps the first row of a list once it is drawn. */
    static void tapFirstRow(RecyclerView list) {
        assertTrue(Screens.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 5000));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /**
     * Job 11 through its screens. Nothing in the app opens the backup chain, so it starts at its
     * first screen: the steps screen opens the reading screen, which finds the backup copied to the
     * phone and unpacks it; the account, its chats and contacts and a chat's messages follow, and a signed-in
     * member exports the chat as text.
     */
    @Test
    public void backupIsReadThroughItsScreensAndAChatIsExported() throws Exception {
        File work = Files.createTempDirectory("wxdb").toFile();
        byte[] db = Files.readAllBytes(makeAccountDb(work).toPath());
        File backupDir = new File(AppPaths.DIR_DEFAULT, "hw20240101");
        assertTrue(backupDir.mkdirs() || backupDir.isDirectory());
        File tarFile = new File(backupDir, "com.tencent.mm_decrypt.tar");
        try (FileOutputStream out = new FileOutputStream(tarFile)) {
            out.write(tar(new String[]{ACCOUNT_DIR + "EnMicroMsg.db", "../outside.txt"},
                    new byte[][]{db, "x".getBytes(StandardCharsets.UTF_8)}));
        }

        BackUpStep1Activity steps = Robolectric.buildActivity(BackUpStep1Activity.class).setup().get();
        steps.findViewById(R.id.tv_step2).performClick();
        Intent next = Screens.nextStarted(steps, 3000);
        assertEquals(ReadDbFileActivity.class.getName(), next.getComponent().getClassName());

        ReadDbFileActivity read = Robolectric.buildActivity(ReadDbFileActivity.class, next).setup().get();
        read.findViewById(R.id.tv_start).performClick();
        next = Screens.nextStarted(read, 10000);
        assertEquals(WxUserListActivity.class.getName(), next.getComponent().getClassName());
        // an entry pointing outside the unpack folder is not written
        assertFalse(new File(backupDir, "outside.txt").exists());

        WxUserListActivity users = Robolectric.buildActivity(WxUserListActivity.class, next).setup().get();
        assertTrue(Screens.waitFor(() -> users.adapter.getData().size() == 1, 5000));
        WxUserBean user = users.adapter.getData().get(0);
        assertEquals("小明", user.getName());
        assertEquals("xiaoming88", user.getWxid());
        tapFirstRow(users.recyclerView);
        next = Screens.nextStarted(users, 5000);
        assertEquals(ChatGroupActivity.class.getName(), next.getComponent().getClassName());

        ChatGroupActivity chats = Robolectric.buildActivity(ChatGroupActivity.class, next).setup().get();
        ChatGroupFragment chatList = chats.chatGroupFragment;
        assertTrue(Screens.waitFor(() -> chatList.adapter != null && chatList.adapter.getData().size() == 1, 5000));
        ChatGroupBean chat = chatList.adapter.getData().get(0);
        assertEquals("小红", chat.getGroupName());
        assertEquals("[语音]", chat.getContent());
        // the contacts tab lists the account's friends
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        chats.findViewById(R.id.ll_tab_address_book).performClick();
        assertTrue(Screens.waitFor(() -> chats.addressBookFragment.contactAdapter != null
                && chats.addressBookFragment.contactAdapter.getData().size() == 1, 5000));
        assertEquals("小红", chats.addressBookFragment.contactAdapter.getData().get(0).getShowname());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        chats.findViewById(R.id.ll_tab_msg).performClick();
        Screens.waitFor(() -> false, 600);
        tapFirstRow(chatList.recyclerView);
        next = Screens.nextStarted(chats, 3000);
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());

        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class, next).setup().get();
        assertTrue(Screens.waitFor(() -> messages.adapter.getData().size() == 3, 5000));
        Screens.waitFor(() -> messages.recyclerView.findViewHolderForAdapterPosition(1) != null, 2000);
        List<String> shown = Screens.visibleText(messages.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("明天一起吃饭吗"));
        assertTrue(shown.toString(), shown.contains("好的，六点见"));

        // export is for signed-in users: without a sign-in the login hint comes up
        Screens.waitFor(() -> false, 600);
        messages.findViewById(R.id.tv_navigation_bar_right).performClick();
        assertTrue(messages.loginDialog != null && messages.loginDialog.isShowing());
        messages.loginDialog.dismiss();

        // a signed-in member picks the text format
        SPUserUitl.set("token", "token-of-a-signed-in-user");
        SPUserUitl.set("is_vip", 1);
        // taps closer than 500 ms are dropped as double taps
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        messages.findViewById(R.id.tv_navigation_bar_right).performClick();
        assertTrue(messages.exportFormatDialog.dialog.isShowing());
        messages.exportFormatDialog.dialog.findViewById(R.id.tv_format_txt).performClick();
        next = Screens.nextStarted(messages, 10000);
        assertEquals(ExportSucessActivity.class.getName(), next.getComponent().getClassName());
        File exported = new File(next.getStringExtra(ExportSucessActivity.EXTRA_FILE_PATH));
        assertTrue(exported.getName().endsWith(".txt"));
        String text = new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8);
        assertEquals("小红:明天一起吃饭吗\n小明:好的，六点见\n小红:[语音消息]\n", text);
    }

    /**
     * In a group chat a received message carries its sender before a line break; the web-page
     * export writes the chat with its pictures folder and packs the folder as one zip.
     */
    @Test
    public void aGroupChatIsReadPerSenderAndExportedAsAZippedWebPage() throws Exception {
        File db = makeAccountDb(Files.createTempDirectory("wxgroup").toFile());
        SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        sql.execSQL("INSERT INTO message (type, isSend, createTime, talker, content) VALUES (1, 0, 1700000000000, '123@chatroom', ?)",
                new Object[]{"wxid_friend1:\n大家好"});
        sql.execSQL("INSERT INTO message (type, isSend, createTime, talker, content) VALUES (1, 1, 1700000010000, '123@chatroom', ?)",
                new Object[]{"收到"});
        sql.close();
        WxUserBean user = new WxUserBean();
        user.setPath(db.getPath());
        user.setName("小明");
        user.setUsername("wxid_abc123");

        List<WxMessageBean> messages = WxDatabaseReader.loadMessagesByTalker(user, "123@chatroom");
        assertEquals(2, messages.size());
        assertEquals("wxid_friend1", messages.get(0).getSenderid());
        assertEquals("小红", messages.get(0).getSendername());
        assertEquals("大家好", messages.get(0).getSendermsg());
        assertEquals("小明", messages.get(1).getSendername());

        String zipPath = Observable.<String>create(e -> WxMessagePresenter.exportChat("html", user, "家人群", null, messages, e))
                .blockingFirst();
        assertTrue(zipPath.endsWith(".zip"));
        String html = null;
        try (ZipFile zip = new ZipFile(zipPath)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                if (entry.getName().endsWith(".html")) {
                    html = new String(readAll(zip.getInputStream(entry)), StandardCharsets.UTF_8);
                }
            }
        }
        assertTrue(html != null && html.contains("大家好") && html.contains("收到"));
    }

    /** Members of two chosen group chats are exported as one zip holding a file per room. */
    @Test
    public void membersOfChosenGroupChatsAreZippedOneFilePerRoom() throws Exception {
        WxUserBean user = new WxUserBean();
        user.setName("小明");
        List<ChatRoomBean> rooms = new java.util.ArrayList<>();
        for (String name : new String[]{"家人群", "同学群"}) {
            ContactBean room = new ContactBean();
            room.setUsername(Math.abs(name.hashCode()) + "@chatroom");
            room.setShowname(name);
            ContactBean member = new ContactBean();
            member.setUsername("wxid_" + Math.abs(name.hashCode()));
            member.setShowname(name + "的成员");
            ChatRoomBean bean = new ChatRoomBean();
            bean.setChatroom(room);
            bean.setMemberlist(Collections.singletonList(member));
            rooms.add(bean);
        }
        String[] zipPath = new String[1];
        ChatRoomListPresenterImpl presenter = new ChatRoomListPresenterImpl();
        presenter.attachView(new ChatRoomListContract.ChatRoomListView() {
            public void showChatRooms(List<ChatRoomBean> chatRoomBeans) { }
            public void onExportSuccess(String filePath) { zipPath[0] = filePath; }
        });
        presenter.exportMembers(user, rooms, "txt");
        assertTrue(Screens.waitFor(() -> zipPath[0] != null, 5000));
        List<String> texts = new java.util.ArrayList<>();
        try (ZipFile zip = new ZipFile(zipPath[0])) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                if (entry.getName().endsWith(".txt")) {
                    texts.add(new String(readAll(zip.getInputStream(entry)), StandardCharsets.UTF_8));
                }
            }
        }
        assertEquals(2, texts.size());
        assertTrue(texts.toString(), texts.get(0).contains("家人群的成员") != texts.get(1).contains("家人群的成员"));
        assertTrue(texts.toString(), texts.get(0).contains("同学群的成员") != texts.get(1).contains("同学群的成员"));
    }

    static byte[] readAll(java.io.InputStream in) throws IOException {
        try (java.io.InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = stream.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void aBackupWithoutWeChatDataIsReported() throws Exception {
        File backupDir = new File(AppPaths.DIR_DEFAULT, "mi20240202");
        assertTrue(backupDir.mkdirs() || backupDir.isDirectory());
        File tarFile = new File(backupDir, "other.tar");
        try (FileOutputStream out = new FileOutputStream(tarFile)) {
            out.write(tar(new String[]{"notes.txt"}, new byte[][]{"hello".getBytes(StandardCharsets.UTF_8)}));
        }
        ReadView view = new ReadView();
        BackupPresenter backup = new BackupPresenter();
        backup.attachView(view);
        BackUpFileBean bean = new BackUpFileBean();
        bean.setPath(tarFile.getAbsolutePath());
        backup.extractWxData(bean);
        assertTrue(Screens.waitFor(() -> view.toast != null, 5000));
        assertEquals("备份中未找到微信数据", view.toast);
        assertEquals(null, view.unpacked);
    }

    /** A tar opening with a pax global header (as many tar tools write) is unpacked past it. */
    @Test
    public void aBackupOpeningWithAPaxGlobalHeaderIsRead() throws Exception {
        byte[] db = Files.readAllBytes(makeAccountDb(Files.createTempDirectory("wxpax").toFile()).toPath());
        byte[] archive = tar(new String[]{"pax_global_header", ACCOUNT_DIR + "EnMicroMsg.db"},
                new byte[][]{"29 comment=phone backup 2024\n".getBytes(StandardCharsets.UTF_8), db});
        archive[156] = 'g';
        put(archive, 148, String.format("%06o", Long.parseLong(new String(archive, 148, 6, StandardCharsets.US_ASCII), 8) + 'g' - '0'));
        File tarFile = new File(Files.createTempDirectory("hw20240303").toFile(), "com.tencent.mm_decrypt.tar");
        Files.write(tarFile.toPath(), archive);
        BackUpFileBean bean = new BackUpFileBean();
        bean.setPath(tarFile.getAbsolutePath());
        List<WxUserBean> users = BackupPresenter.unpackAndParse(bean);
        assertEquals(1, users.size());
        assertTrue(users.get(0).getPath().endsWith(ACCOUNT_DIR + "EnMicroMsg.db"));
    }

    @Test
    public void onlyBackupFilesCount() {
        assertTrue(BackupPresenter.isBackupFile("微信(com.tencent.mm).bak"));
        assertTrue(BackupPresenter.isBackupFile("com.tencent.mm_appDataTar_decrypt"));
        assertFalse(BackupPresenter.isBackupFile("photo.jpg"));
    }
}
