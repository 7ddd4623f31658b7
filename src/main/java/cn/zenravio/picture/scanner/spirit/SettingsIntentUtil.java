package cn.zenravio.picture.scanner.spirit;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Intents that open system settings pages.
 */
public class SettingsIntentUtil {

    /**
     * The app's details page, where the user can grant the permissions refused before.
     */
    public static Intent getAppDetailsSettingsIntent(String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", packageName, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
