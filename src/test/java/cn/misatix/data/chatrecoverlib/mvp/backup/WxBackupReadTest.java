package cn.misatix.data.chatrecoverlib.mvp.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import cn.misatix.data.chatrecoverlib.core.bean.BackUpFileBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.zenravio.picture.scanner.spirit.AppPaths;
import cn.misatix.data.chatrecoverlib.mvp.wechat.userlist.WxUserContract;
import cn.misatix.data.chatrecoverlib.mvp.wechat.userlist.WxUserPresenter;
import cn.zenravio.imagetotext.ocr.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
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

    @Test
    public void backupCopiedToThePhoneIsFoundUnpackedAndItsAccountsListed() throws Exception {
        File work = Files.createTempDirectory("wxdb").toFile();
        byte[] db = Files.readAllBytes(makeAccountDb(work).toPath());
        File backupDir = new File(AppPaths.DIR_DEFAULT, "hw20240101");
        assertTrue(backupDir.mkdirs() || backupDir.isDirectory());
        File tarFile = new File(backupDir, "com.tencent.mm_decrypt.tar");
        try (FileOutputStream out = new FileOutputStream(tarFile)) {
            out.write(tar(new String[]{ACCOUNT_DIR + "EnMicroMsg.db", "../outside.txt"},
                    new byte[][]{db, "x".getBytes(StandardCharsets.UTF_8)}));
        }
        ReadView view = new ReadView();
        BackupPresenter backup = new BackupPresenter();
        backup.attachView(view);

        backup.loadBackupFiles(false);
        assertTrue(Screens.waitFor(() -> view.files != null, 5000));
        BackUpFileBean found = null;
        for (BackUpFileBean file : view.files) {
            if (file.getPath().equals(tarFile.getAbsolutePath())) {
                found = file;
            }
        }
        assertTrue(found != null);

        backup.extractWxData(found);
        assertTrue(Screens.waitFor(() -> view.unpacked != null || view.toast != null, 5000));
        assertEquals(1, view.unpacked.size());
        // an entry pointing outside the unpack folder is not written
        assertFalse(new File(backupDir, "outside.txt").exists());

        WxUserPresenter users = new WxUserPresenter();
        users.attachView(view);
        users.parseUsers(view.unpacked);
        assertTrue(Screens.waitFor(() -> view.shown != null, 5000));
        WxUserBean user = view.shown.get(0);
        assertEquals("小明", user.getName());
        assertEquals("13800000000", user.getPhone());
        assertEquals("xiaoming88", user.getWxid());
        assertEquals("http://127.0.0.1/head.jpg", user.getHeadurl());

        users.selectUser(user);
        assertTrue(Screens.waitFor(() -> view.opened != null, 5000));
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

    @Test
    public void onlyBackupFilesCount() {
        assertTrue(BackupPresenter.isBackupFile("微信(com.tencent.mm).bak"));
        assertTrue(BackupPresenter.isBackupFile("com.tencent.mm_appDataTar_decrypt"));
        assertFalse(BackupPresenter.isBackupFile("photo.jpg"));
    }
}
