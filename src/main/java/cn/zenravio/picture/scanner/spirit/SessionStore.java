/*
 * Keeps one process-wide session holding an access token and a device id, loaded from
 * SessionDatabase under the account and password that SessionConfig returns. getInstance builds
 * the session on first use, creates a device id from the clock when none is stored, and writes the
 * pair back. saveToStorage persists later changes, and clearStoredSession deletes the stored
 * session.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.text.TextUtils;

public class SessionStore {
    public static SessionStore instance;
    public String accessToken;
    public String deviceId;

    /**
     * Synchronized so only one thread builds the instance; later calls return the same object
     * without reading storage.
     */
    public static synchronized SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();

            Context context = ApplicationHolder.getInstance().getContext();
            SessionDatabase loginDb = new SessionDatabase(context);
            String account = SessionConfig.getInstance(context).getAccount();
            String password = SessionConfig.getInstance(context).getPassword();
            instance.accessToken = loginDb.loadAccessToken(account, password);
            instance.deviceId = loginDb.loadDeviceId(account, password);
            if (TextUtils.isEmpty(instance.deviceId)) {
                instance.deviceId = createTimeSuffix();
            }
            loginDb.saveSession(account, password, instance.accessToken, instance.deviceId);
        }
        return instance;
    }

    /**
     * Deletes only the stored record; an instance that is already built keeps its token and device
     * id in memory.
     */
    public static void clearStoredSession() {
        Context context = ApplicationHolder.getInstance().getContext();
        String account = SessionConfig.getInstance(context).getAccount();
        String password = SessionConfig.getInstance(context).getPassword();
        SessionDatabase loginDb = new SessionDatabase(context);
        loginDb.deleteSession(account, password);
        loginDb.close();
    }

    // Last ten hex digits of the current time in milliseconds.
    public static String createTimeSuffix() {
        // Millisecond counts of 2^40 and above take eleven or more hex digits, so the leading
        // digits are dropped; for example, "18c2a4b5e6f" becomes "8c2a4b5e6f".
        String timeStamp = Long.toHexString(System.currentTimeMillis());
        if (timeStamp.length() > 10) {
            return timeStamp.substring(timeStamp.length() - 10);
        }
        return timeStamp;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isAccessTokenEmpty() {
        return TextUtils.isEmpty(accessToken);
    }

    public void saveToStorage(Context context) {
        SessionDatabase loginDb = new SessionDatabase(context);
        // Any exception while saving is swallowed, so callers get no failure signal; the finally
        // block still closes the database.
        try {
            loginDb.saveSession(SessionConfig.getInstance(context).getAccount(), SessionConfig.getInstance(context).getPassword(), accessToken, deviceId);

        } catch (Exception ignored) {

        } finally {
            loginDb.close();
        }
    }
}
