package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a WeChat account database (EnMicroMsg.db) from a backup: the account's own data from
 * table userinfo (2 = user name, 4 = nickname, 6 = phone, 42 = WeChat id) with its head picture
 * from img_flag, and the contacts of table rcontact. A phone's live database is encrypted with
 * SQLCipher, which is not part of this build: the databases are read as the plain SQLite files
 * that the backup tools write when they export decrypted app data.
 */
public class WxDatabaseReader {

    public static final int INFO_USERNAME = 2;
    public static final int INFO_NICKNAME = 4;
    public static final int INFO_PHONE = 6;
    public static final int INFO_ALIAS = 42;

    public static SQLiteDatabase currentDb;
    public static WxUserBean currentUser;

    /** The cipher library would be loaded here; plain SQLite needs nothing. */
    public static void initSqlCipher(Context context) {
    }

    public static SQLiteDatabase open(String path) {
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }

    /** Fills each account with the nickname, phone, WeChat id and head picture of its database. */
    public static void loadUserInfo(List<WxUserBean> users) {
        for (WxUserBean user : users) {
            SQLiteDatabase db = null;
            try {
                db = open(user.getPath());
                try (Cursor cursor = db.rawQuery("SELECT id, value FROM userinfo WHERE id IN (?, ?, ?, ?)",
                        new String[]{String.valueOf(INFO_USERNAME), String.valueOf(INFO_NICKNAME),
                                String.valueOf(INFO_PHONE), String.valueOf(INFO_ALIAS)})) {
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(0);
                        String value = cursor.getString(1);
                        if (id == INFO_USERNAME) {
                            user.setUsername(value);
                        } else if (id == INFO_NICKNAME) {
                            user.setName(value);
                        } else if (id == INFO_PHONE) {
                            user.setPhone(value);
                        } else if (id == INFO_ALIAS) {
                            user.setWxid(value);
                        }
                    }
                }
                if (RandomBytes.isEmpty(user.getWxid())) {
                    user.setWxid(user.getUsername());
                }
                user.setHeadurl(headUrlOf(db, user.getUsername()));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    public static String headUrlOf(SQLiteDatabase db, String username) {
        if (username == null) {
            return null;
        }
        try (Cursor cursor = db.rawQuery("SELECT reserved2, reserved1 FROM img_flag WHERE username = ?", new String[]{username})) {
            if (cursor.moveToFirst()) {
                String small = cursor.getString(0);
                return RandomBytes.isEmpty(small) ? cursor.getString(1) : small;
            }
        } catch (Exception e) {
            // backups without the table have no head pictures
        }
        return null;
    }

    /** Opens the account's database for the chat screens; throws when it can't be read. */
    public static synchronized void openUserDatabase(WxUserBean user) {
        if (currentDb != null) {
            currentDb.close();
        }
        SQLiteDatabase db = open(user.getPath());
        try (Cursor cursor = db.rawQuery("SELECT count(*) FROM rcontact", null)) {
            cursor.moveToFirst();
        }
        currentDb = db;
        currentUser = user;
    }

    /**
     * Official accounts, rooms and WeChat's own service ids are no people: type 33 and the ids
     * starting with "gh_", "fake_" or ending with "@chatroom" are left out of "friends".
     */
    public static boolean isWxUserId(int type, String username) {
        if (username == null) {
            return false;
        }
        return type == 33 || username.startsWith("gh_") || username.startsWith("fake_")
                || username.endsWith("@chatroom") || username.endsWith("@openim");
    }

    public static List<ContactBean> loadContacts(Context context, WxUserBean user) {
        List<ContactBean> list = new ArrayList<>();
        if (currentDb == null) {
            openUserDatabase(user);
        }
        try (Cursor cursor = currentDb.rawQuery("SELECT username, alias, conRemark, nickname, type FROM rcontact WHERE username NOT LIKE ?",
                new String[]{"%@chatroom"})) {
            while (cursor.moveToNext()) {
                list.add(contactOf(cursor));
            }
        }
        return list;
    }

    public static ContactBean queryContact(String username) {
        if (currentDb == null || username == null) {
            return null;
        }
        try (Cursor cursor = currentDb.rawQuery("SELECT username, alias, conRemark, nickname, type FROM rcontact WHERE username = ?",
                new String[]{username})) {
            return cursor.moveToFirst() ? contactOf(cursor) : null;
        }
    }

    public static ContactBean contactOf(Cursor cursor) {
        ContactBean bean = new ContactBean();
        bean.setUsername(cursor.getString(0));
        bean.setAlias(cursor.getString(1));
        bean.setConRemark(cursor.getString(2));
        bean.setNickname(cursor.getString(3));
        bean.setType(cursor.getInt(4));
        String show = !RandomBytes.isEmpty(bean.getConRemark()) ? bean.getConRemark()
                : !RandomBytes.isEmpty(bean.getNickname()) ? bean.getNickname() : bean.getUsername();
        bean.setShowname(show);
        bean.setHeadurl(headUrlOf(currentDb, bean.getUsername()));
        return bean;
    }
}
