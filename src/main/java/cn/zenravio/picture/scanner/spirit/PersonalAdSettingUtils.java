package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Intent;

import cn.misatix.recover.business.ad.mvp.personalad.PersonalAdSetActivity;

/**
 * Opens the personalised-ad setting (the switch that turns ad recommendation on or off) from the
 * web pages that offer it.
 */
public class PersonalAdSettingUtils {

    public static void openSetting(Activity activity) {
        activity.startActivity(new Intent(activity, PersonalAdSetActivity.class));
    }
}
