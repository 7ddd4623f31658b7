package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Finds the WeChat accounts in an unpacked backup: every MicroMsg/&lt;account folder&gt;/EnMicroMsg.db
 * below the folder is one account.
 */
public class WxUserParser {

    public static final String DB_NAME = "EnMicroMsg.db";

    public static List<WxUserBean> parseUsers(String dir) {
        List<WxUserBean> users = new ArrayList<>();
        if (dir == null) {
            return users;
        }
        File root = new File(dir);
        if (!root.isDirectory()) {
            return users;
        }
        LinkedList<File> folders = new LinkedList<>();
        folders.add(root);
        while (!folders.isEmpty()) {
            File folder = folders.removeFirst();
            File[] files = folder.listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    folders.add(file);
                } else if (DB_NAME.equals(file.getName()) && file.length() > 0) {
                    WxUserBean user = new WxUserBean();
                    user.setPath(file.getAbsolutePath());
                    users.add(user);
                }
            }
        }
        return users;
    }
}
