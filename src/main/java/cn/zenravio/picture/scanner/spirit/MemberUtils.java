package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the membership (VIP) purchase screen.
 */
public class MemberUtils {

    /** The app's VIP screen, ComboActivity, started by name. */
    public static final String COMBO_ACTIVITY = "cn.zenravio.imagetotext.ocr.ui.my.activity.ComboActivity";

    public static void openMembership(Activity activity) {
        Intent intent = new Intent();
        intent.setClassName(activity, COMBO_ACTIVITY);
        activity.startActivity(intent);
    }
}
