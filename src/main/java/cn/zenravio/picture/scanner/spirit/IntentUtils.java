package cn.zenravio.picture.scanner.spirit;

import android.content.Intent;

/**
 * Intents the screens start.
 */
public class IntentUtils {

    /** The app's details page in the system settings (its permission switches). */
    public static Intent getAppDetailsIntent(String packageName) {
        return SettingsIntentUtil.getAppDetailsSettingsIntent(packageName);
    }
}
