package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import cn.misatix.data.chatrecoverlib.db.AudioV2BeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the record of the WeChat voice files the voice screens have found (table AUDIO_V2_BEAN
 * through AudioV2BeanDao), turns files into list items (play length read from the AMR or SILK
 * frames, account folder as user key) and stores what the user adds: the account's display name
 * and the converted mp3.
 */
public class AudioRecordHelper {

    public static final String DB_NAME = "wx_audio.db";
    public static final int SILK_FRAME_MS = 20;
    public static final int[] AMR_NB_FRAME_BYTES = {13, 14, 16, 18, 20, 21, 27, 32, 6, 0, 0, 0, 0, 0, 0, 1};

    public static AudioDaoSession session;

    public static synchronized AudioV2BeanDao getDao() {
        if (session == null) {
            Context context = AppContextHolder.getAppContext();
            SQLiteOpenHelper helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    AudioV2BeanDao.createTable(new StandardDatabase(db), true);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            Database db = new StandardDatabase(helper.getWritableDatabase());
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map = new HashMap<>();
            map.put(AudioV2BeanDao.class, new DaoConfig(db, AudioV2BeanDao.class));
            session = new AudioDaoSession(db, IdentityScopeType.None, map);
        }
        return session.getAudioV2BeanDao();
    }

    /** Every recorded voice file that is still on the phone. */
    public static List<WxAudioBean> getRecoveredAudios() {
        List<WxAudioBean> list = new ArrayList<>();
        for (ScanRecord record : getDao().loadAll()) {
            if (record.getPath() != null && (record.getPath().startsWith("content://")
                    ? DocumentFile.fromSingleUri(AppContextHolder.getAppContext(),
                            android.net.Uri.parse(record.getPath())).exists()
                    : new File(record.getPath()).exists())) {
                list.add(fromRecord(record));
            }
        }
        return list;
    }

    /** The recorded voice files of one WeChat account folder (the user key). */
    public static List<WxAudioBean> getAudiosInDir(String userKey) {
        List<WxAudioBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(userKey)) {
            return list;
        }
        for (ScanRecord record : getDao().queryBuilder()
                .where(AudioV2BeanDao.Properties.Path.like("%/" + userKey + "/%")).list()) {
            if (new File(record.getPath()).exists()) {
                list.add(fromRecord(record));
            }
        }
        return list;
    }

    public static WxAudioBean fromRecord(ScanRecord record) {
        WxAudioBean bean = new WxAudioBean();
        bean.id = record.getRecordId();
        bean.path = record.getPath();
        bean.time = record.getCreatedTime();
        bean.size = record.getSize() == null ? 0 : record.getSize();
        bean.mp3Path = record.getUrl();
        bean.showName = record.getTitle();
        bean.userKey = userKeyOf(record.getPath());
        bean.duration = durationOf(new File(record.getPath()));
        return bean;
    }

    public static WxAudioBean fromFile(File file) {
        WxAudioBean bean = new WxAudioBean();
        bean.path = file.getAbsolutePath();
        bean.time = file.lastModified();
        bean.size = file.length();
        bean.userKey = userKeyOf(bean.path);
        bean.duration = durationOf(file);
        ScanRecord record = findRecord(bean.path);
        if (record != null) {
            bean.id = record.getRecordId();
            bean.mp3Path = record.getUrl();
            bean.showName = record.getTitle();
        }
        if (TextUtils.isEmpty(bean.showName)) {
            bean.showName = showNameOf(bean.userKey);
        }
        return bean;
    }

    public static WxAudioBean fromDocumentFile(DocumentFile file) {
        WxAudioBean bean = new WxAudioBean();
        bean.path = file.getUri().toString();
        bean.time = file.lastModified();
        bean.size = file.length();
        bean.userKey = userKeyOf(android.net.Uri.decode(bean.path));
        bean.duration = bean.size / 1600;
        ScanRecord record = findRecord(bean.path);
        if (record != null) {
            bean.id = record.getRecordId();
            bean.mp3Path = record.getUrl();
            bean.showName = record.getTitle();
        }
        return bean;
    }

    /** Adds the file to the record, or refreshes its time and size when it is there already. */
    public static void recordFile(String path) {
        File file = new File(path);
        record(file.getAbsolutePath(), file.getName(), file.lastModified(), file.length());
    }

    public static void recordDocumentFile(DocumentFile file) {
        record(file.getUri().toString(), file.getName(), file.lastModified(), file.length());
    }

    public static synchronized void record(String path, String name, long time, long size) {
        AudioV2BeanDao dao = getDao();
        ScanRecord record = findRecord(path);
        if (record == null) {
            record = new ScanRecord(null, name, path, showNameOf(userKeyOf(path)), time, size, null);
            dao.insert(record);
        } else {
            record.setCreatedTime(time);
            record.setSize(size);
            dao.update(record);
        }
    }

    public static ScanRecord findRecord(String path) {
        List<ScanRecord> list = getDao().queryBuilder()
                .where(AudioV2BeanDao.Properties.Path.eq(path)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public static void saveMp3Path(WxAudioBean audio, String mp3Path) {
        audio.setMp3Path(mp3Path);
        ScanRecord record = findRecord(audio.getPath());
        if (record != null) {
            record.setUrl(mp3Path);
            getDao().update(record);
        }
    }

    /** Gives every recorded file of the account the same display name. */
    public static void saveShowName(String userKey, String showName) {
        if (TextUtils.isEmpty(userKey)) {
            return;
        }
        AudioV2BeanDao dao = getDao();
        for (ScanRecord record : dao.queryBuilder()
                .where(AudioV2BeanDao.Properties.Path.like("%/" + userKey + "/%")).list()) {
            record.setTitle(showName);
            dao.update(record);
        }
    }

    public static String showNameOf(String userKey) {
        if (TextUtils.isEmpty(userKey)) {
            return null;
        }
        List<ScanRecord> list = getDao().queryBuilder()
                .where(AudioV2BeanDao.Properties.Path.like("%/" + userKey + "/%"),
                        AudioV2BeanDao.Properties.Title.isNotNull()).limit(1).list();
        return list.isEmpty() ? null : list.get(0).getTitle();
    }

    /**
     * WeChat keeps voice messages under MicroMsg/&lt;account folder&gt;/voice2/..; that account
     * folder is the user key. A file elsewhere is keyed by its own folder.
     */
    public static String userKeyOf(String path) {
        if (path == null) {
            return "";
        }
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            if ("MicroMsg".equals(parts[i]) && i + 2 < parts.length) {
                return parts[i + 1];
            }
        }
        for (int i = 1; i < parts.length; i++) {
            if ("voice2".equals(parts[i])) {
                return parts[i - 1];
            }
        }
        return parts.length >= 2 ? parts[parts.length - 2] : "";
    }

    /**
     * Play length in seconds: AMR-NB files ("#!AMR\n") are counted frame by frame from each
     * frame's mode, SILK files ("#!SILK_V3", WeChat puts one byte before it) from the length of
     * each 20 ms packet. Anything else is reckoned at 12.2 kbit/s.
     */
    public static long durationOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) Math.min(file.length(), 8 * 1024 * 1024)];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String head = new String(data, 0, Math.min(read, 10), "ISO-8859-1");
            if (head.startsWith("#!AMR\n")) {
                int pos = 6;
                long frames = 0;
                while (pos < read) {
                    int mode = (data[pos] >> 3) & 0x0F;
                    if (AMR_NB_FRAME_BYTES[mode] == 0) {
                        break;
                    }
                    pos += AMR_NB_FRAME_BYTES[mode];
                    frames++;
                }
                return frames * SILK_FRAME_MS / 1000;
            }
            int pos = head.startsWith("#!SILK_V3") ? 9 : head.startsWith("\u0002#!SILK_V3") ? 10 : -1;
            if (pos > 0) {
                long frames = 0;
                while (pos + 2 <= read) {
                    int len = (data[pos] & 0xFF) | ((data[pos + 1] & 0xFF) << 8);
                    if (len <= 0 || len == 0xFFFF) {
                        break;
                    }
                    pos += 2 + len;
                    frames++;
                }
                return frames * SILK_FRAME_MS / 1000;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.length() / 1600;
    }
}
