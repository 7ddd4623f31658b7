package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.misatix.data.chatrecoverlib.core.bean.ChatGroupBean;
import cn.misatix.data.chatrecoverlib.core.bean.ChatRoomBean;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxMessageBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a WeChat account database (EnMicroMsg.db) from a backup: the account's own data from
 * table userinfo (2 = user name, 4 = nickname, 6 = phone, 42 = WeChat id) with its head picture
 * from img_flag, the contacts of table rcontact, the chats of table message and the group chats of
 * table chatroom. A phone's live database is encrypted with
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
            currentDb = null;
            currentUser = null;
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

    public static synchronized List<ContactBean> loadContacts(Context context, WxUserBean user) {
        List<ContactBean> list = new ArrayList<>();
        if (currentDb == null || currentUser != user) {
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

    /** The chat list: one entry per talker with its latest message, newest chat first. */
    public static synchronized List<ChatGroupBean> loadLatestMessages(Context context, WxUserBean user) {
        if (currentDb == null || currentUser != user) {
            openUserDatabase(user);
        }
        List<ChatGroupBean> list = new ArrayList<>();
        Map<String, ContactBean> contacts = new HashMap<>();
        // SQLite takes the bare columns of a max() group from the row holding the max
        try (Cursor cursor = currentDb.rawQuery("SELECT talker, max(createTime), content, type, isSend FROM message"
                + " WHERE talker IS NOT NULL GROUP BY talker ORDER BY max(createTime) DESC", null)) {
            while (cursor.moveToNext()) {
                String talker = cursor.getString(0);
                ContactBean contact = contactFor(contacts, talker);
                ChatGroupBean group = new ChatGroupBean();
                group.setGropid(talker);
                group.setTime(cursor.getLong(1));
                group.setGroupName(contact != null ? contact.getShowname() : talker);
                group.setTalkerType(contact != null ? contact.getType() : 0);
                group.setHeadurl(contact != null ? contact.getHeadurl() : null);
                int type = cursor.getInt(3);
                String content = cursor.getString(2);
                if (type == 1 && talker.endsWith("@chatroom") && cursor.getInt(4) == 0) {
                    content = splitSender(content)[1];
                }
                group.setContent(digest(type, content));
                list.add(group);
            }
        }
        return list;
    }

    /** The chats whose name holds the given text, from the account opened last. */
    public static synchronized List<ChatGroupBean> searchChats(String name) {
        List<ChatGroupBean> found = new ArrayList<>();
        if (currentUser == null) {
            return found;
        }
        for (ChatGroupBean group : loadLatestMessages(null, currentUser)) {
            if (group.getGroupName() != null && group.getGroupName().contains(name)) {
                found.add(group);
            }
        }
        return found;
    }

    /**
     * All messages of one talker, oldest first, each with its sender's name and head picture.
     * In a group chat a received message starts with the sender's id and a line break.
     */
    public static synchronized List<WxMessageBean> loadMessagesByTalker(WxUserBean user, String talker) {
        if (currentDb == null || currentUser != user) {
            openUserDatabase(user);
        }
        String resourcePath = new File(user.getPath()).getParent();
        Map<String, ContactBean> contacts = new HashMap<>();
        List<WxMessageBean> list = new ArrayList<>();
        try (Cursor cursor = currentDb.rawQuery("SELECT msgId, type, isSend, createTime, talker, content, imgPath FROM message"
                + " WHERE talker = ? ORDER BY createTime", new String[]{talker})) {
            while (cursor.moveToNext()) {
                WxMessageBean msg = new WxMessageBean();
                msg.setMsgId(cursor.getLong(0));
                msg.setType(cursor.getInt(1));
                msg.setIsSend(cursor.getInt(2));
                msg.setCreateTimel(cursor.getLong(3));
                msg.setTalker(cursor.getString(4));
                msg.setContent(cursor.getString(5));
                msg.setImgPath(cursor.getString(6));
                msg.setResourcePath(resourcePath);
                String sender = talker;
                String text = msg.getContent();
                if (msg.getIsSend() == 1) {
                    sender = user.getUsername();
                } else if (talker.endsWith("@chatroom")) {
                    String[] parts = splitSender(text);
                    sender = parts[0];
                    text = parts[1];
                }
                msg.setSenderid(sender);
                msg.setSendermsg(text);
                if (msg.getIsSend() == 1) {
                    msg.setSendername(user.getName());
                    msg.setHeadurl(user.getHeadurl());
                } else {
                    ContactBean contact = contactFor(contacts, sender);
                    msg.setSendername(contact != null ? contact.getShowname() : sender);
                    msg.setSenderType(contact != null ? contact.getType() : 0);
                    msg.setHeadurl(contact != null ? contact.getHeadurl() : null);
                }
                list.add(msg);
            }
        }
        return list;
    }

    /** The group chats of table chatroom, each with its members (ids split on ';'). */
    public static synchronized List<ChatRoomBean> loadChatRooms(Context context, WxUserBean user) {
        if (currentDb == null || currentUser != user) {
            openUserDatabase(user);
        }
        List<ChatRoomBean> list = new ArrayList<>();
        Map<String, ContactBean> contacts = new HashMap<>();
        try (Cursor cursor = currentDb.rawQuery("SELECT chatroomname, memberlist, displayname, roomowner, modifytime FROM chatroom"
                + " ORDER BY modifytime DESC", null)) {
            while (cursor.moveToNext()) {
                ChatRoomBean room = new ChatRoomBean();
                String roomName = cursor.getString(0);
                ContactBean contact = contactFor(contacts, roomName);
                if (contact == null) {
                    contact = new ContactBean();
                    contact.setUsername(roomName);
                    contact.setShowname(roomName);
                }
                room.setChatroom(contact);
                List<ContactBean> members = new ArrayList<>();
                String memberlist = cursor.getString(1);
                if (memberlist != null) {
                    for (String id : memberlist.split(";")) {
                        if (id.isEmpty()) {
                            continue;
                        }
                        ContactBean member = contactFor(contacts, id);
                        if (member == null) {
                            member = new ContactBean();
                            member.setUsername(id);
                            member.setShowname(id);
                        }
                        members.add(member);
                    }
                }
                room.setMemberlist(members);
                room.setDisplayname(cursor.getString(2));
                room.setRoomowener(cursor.getString(3));
                room.setModifytime(cursor.getLong(4));
                list.add(room);
            }
        }
        return list;
    }

    /** The members of one group chat (ids split on ';'), as contacts where the account knows them. */
    public static synchronized List<ContactBean> loadChatRoomMembers(Context context, WxUserBean user, String chatRoomId) {
        List<ContactBean> members = new ArrayList<>();
        for (ChatRoomBean room : loadChatRooms(context, user)) {
            if (room.getChatroom().getUsername().equals(chatRoomId)) {
                members.addAll(room.getMemberlist());
            }
        }
        return members;
    }

    private static ContactBean contactFor(Map<String, ContactBean> cache, String username) {
        if (!cache.containsKey(username)) {
            cache.put(username, queryContact(username));
        }
        return cache.get(username);
    }

    /** "wxid_x:\ntext" -> {wxid_x, text}; a text without a sender gives {null, text}. */
    public static String[] splitSender(String content) {
        if (content != null) {
            int at = content.indexOf(":\n");
            if (at > 0) {
                return new String[]{content.substring(0, at), content.substring(at + 2)};
            }
        }
        return new String[]{null, content};
    }

    /** The line the chat list shows for a message: its text, or what kind of message it is. */
    public static String digest(int type, String content) {
        switch (type) {
            case 1:
            case 10000:
                return content;
            case 3:
                return "[图片]";
            case 34:
                return "[语音]";
            case 43:
                return "[视频]";
            case 47:
                return "[表情]";
            case 419430449:
                return "[转账]";
            default:
                return "[消息]";
        }
    }
}
