package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.Keep;
import androidx.annotation.RecentlyNonNull;

/**
 * Intent action and extra constants.
 */
@Keep
public interface PlusConstants {

    /**
     * Intent extra holding the preselected filter.
     */
    @Keep
    @RecentlyNonNull String EXTRA_PRESELECTED_FILTER =
            "com.google.android.gms.extras.PRESELECTED_FILTER";

    /**
     * Intent action for managing apps.
     */
    @Keep
    @RecentlyNonNull String ACTION_MANAGE_APPS = "com.google.android.gms.plus.action.MANAGE_APPS";

    /**
     * Level 2 is the default. Like the other members of an interface, it is implicitly public,
     * static and final, so it is inlined into callers at compile time.
     */
    @Keep
    @RecentlyNonNull int DEFAULT_LEVEL = 2;
}
