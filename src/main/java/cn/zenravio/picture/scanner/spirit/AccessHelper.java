package cn.zenravio.picture.scanner.spirit;

import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's accessibility settings, where the user turns on the app's service.
 */
public class AccessHelper {

    public static void openAccessibilitySettings() {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder2.getContext().startActivity(intent);
    }
}
