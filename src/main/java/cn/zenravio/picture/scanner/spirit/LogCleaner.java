/*
 * Uploads the newest finished daily log in a directory through a LogSender, then deletes older
 * logs. cleanOldLogs does the work under the instance lock, so its calls on one cleaner run one at
 * a time, while cleanNow calls it directly and startCleanThread hands this cleaner to an
 * AsyncTaskRunner on a new thread. The last name after sorting is treated as the newest log.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogCleaner {

    public File logDir = null;
    public LogSender listener = null;

    public LogCleaner(String path, LogSender listener) {
        this.logDir = new File(path);
        this.listener = listener;
    }


    /**
     * Wraps text in a JSON object with a type field and an error field; if building the object
     * throws, an empty string is returned instead.
     */
    public static String errorJson(String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "id");
            jsonObject.put("error", value);
        } catch (Exception e) {
            return "";
        }
        return jsonObject.toString();
    }

    public static void cleanNow(LogCleaner logCleaner) throws JSONException {
        logCleaner.cleanOldLogs();
    }

    public final void startCleanThread() {
        (new Thread(new AsyncTaskRunner(this))).start();
    }

    public final synchronized void cleanOldLogs() throws JSONException {

        if (this.logDir == null) {
            return;
        }

        if (!this.logDir.exists() || !this.logDir.isDirectory()) {
            return;
        }

        if (this.logDir.list().length == 0) {
            return;
        }

        List<String> fs = new ArrayList<String>();
        for (String fn : this.logDir.list()) {
            fs.add(fn);
        }

        // Names sort lexicographically, so yyyyMMdd.log names end up oldest first with today's
        // file last.
        Collections.sort(fs);

        String lastItem = fs.get(fs.size() - 1);
        int listSize = fs.size();

        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

        String today = format.format(date) + ".log";
        // Today's log is excluded from upload and, by shrinking listSize, from deletion; if it is
        // the only file, the method returns without doing anything.
        if (lastItem.equals(today)) {
            if (fs.size() >= 2) {
                lastItem = fs.get(fs.size() - 2);
                listSize--;
            } else {
                return;
            }
        }

        String fd = FileTextReader.readFileContent(this.logDir.getAbsolutePath(), lastItem);

        String postData = errorJson(fd);
        boolean posted = this.listener.send(postData);
        // Keep the most recent finished log when it could not be sent
        if (!posted) {
            listSize--;
        }

        // Deletes indices 0 to listSize-1. Example: for [a, b, today], b is sent, and on success a
        // and b are deleted, on failure only a.
        for (int i = 0; i < listSize; ++i) {
            String fn = fs.get(i);
            (new File(this.logDir, fn)).delete();
        }

    }
}
