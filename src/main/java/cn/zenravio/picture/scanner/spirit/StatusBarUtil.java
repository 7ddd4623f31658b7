package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * Status and navigation bar setup of the screens. Three kinds, each under the several names the
 * screens call it by:
 * - colours (activity, window, status colour res, navigation colour res): both bars get their
 *   colour; the status bar icons turn dark on a light colour and light on a dark one;
 * - default (activity, window): white bars with dark icons;
 * - transparent (activity): the layout runs under a transparent status bar, icons dark.
 */
public class StatusBarUtil {

    protected StatusBarUtil() {
    }

    // ---- colours -------------------------------------------------------------------------

    public static void setStatusBarColor(Activity activity, Window window, int statusColorRes, int navColorRes) {
        if (activity == null || window == null) {
            return;
        }
        int status = ContextCompat.getColor(activity, statusColorRes);
        int nav = ContextCompat.getColor(activity, navColorRes);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(status);
        window.setNavigationBarColor(nav);
        setDarkIcons(window, isLight(status));
    }

    public static void setBarColors(Activity activity, Window window, int statusColorRes, int navColorRes) {
        setStatusBarColor(activity, window, statusColorRes, navColorRes);
    }

    public static void setColor(Activity activity, Window window, int statusColorRes, int navColorRes) {
        setStatusBarColor(activity, window, statusColorRes, navColorRes);
    }

    public static void setStatusBarDark(Activity activity, Window window, int statusColorRes, int navColorRes) {
        setStatusBarColor(activity, window, statusColorRes, navColorRes);
    }

    public static void setStatusBarLight(Activity activity, Window window, int statusColorRes, int navColorRes) {
        setStatusBarColor(activity, window, statusColorRes, navColorRes);
    }

    public static void setStatusColor(Activity activity, Window window, int statusColorRes, int navColorRes) {
        setStatusBarColor(activity, window, statusColorRes, navColorRes);
    }

    public static void setStatusColorDefault(Activity activity, Window window, int statusColorRes, int navColorRes) {
        setStatusBarColor(activity, window, statusColorRes, navColorRes);
    }

    public static void setSystemBarColors(Activity activity, Window window, int statusColorRes, int navColorRes) {
        setStatusBarColor(activity, window, statusColorRes, navColorRes);
    }

    public static void applyBarColors(Activity activity, Window window, int statusColorRes, int navColorRes) {
        setStatusBarColor(activity, window, statusColorRes, navColorRes);
    }

    public static void applyColors(Activity activity, Window window, int statusColorRes, int navColorRes) {
        setStatusBarColor(activity, window, statusColorRes, navColorRes);
    }

    // ---- default -------------------------------------------------------------------------

    public static void setDefaultStatusBar(Activity activity, Window window) {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        window.setNavigationBarColor(Color.WHITE);
        setDarkIcons(window, true);
    }

    public static void setDefaultStatusBar(Activity activity) {
        setDefaultStatusBar(activity, activity == null ? null : activity.getWindow());
    }

    public static void applyStatusBar(Activity activity, Window window) {
        setDefaultStatusBar(activity, window);
    }

    public static void initStatusBar(Activity activity, Window window) {
        setDefaultStatusBar(activity, window);
    }

    public static void setStatusBarStyle(Activity activity, Window window) {
        setDefaultStatusBar(activity, window);
    }

    public static void setWindowStatusBar(Activity activity, Window window) {
        setDefaultStatusBar(activity, window);
    }

    public static void applyDefault(Activity activity, Window window) {
        setDefaultStatusBar(activity, window);
    }

    public static void applyDefaultBars(Activity activity, Window window) {
        setDefaultStatusBar(activity, window);
    }

    public static void applyImmersive(Activity activity, Window window) {
        setDefaultStatusBar(activity, window);
    }

    public static void setDefault(Activity activity, Window window) {
        setDefaultStatusBar(activity, window);
    }

    // ---- transparent ---------------------------------------------------------------------

    public static void setTransparent(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        setDarkIcons(window, true);
    }

    public static void setTranslucent(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucentStatus(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void initStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void applyTransparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void transparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTransparent(activity);
    }

    public static void setImmersive(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBarStyle(Activity activity) {
        setTransparent(activity);
    }

    public static void setLightStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBarPadding(Activity activity) {
        setTransparent(activity);
    }

    public static void apply(Activity activity) {
        setTransparent(activity);
    }

    public static void init(Activity activity) {
        setTransparent(activity);
    }

    public static void setup(Activity activity) {
        setTransparent(activity);
    }

    public static void setupStatusBar(Activity activity) {
        setTransparent(activity);
    }

    // ---- icons ---------------------------------------------------------------------------

    /** Dark status bar icons (for a light bar) when dark is true, light icons otherwise. */
    public static void setDarkIcons(Window window, boolean dark) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    static boolean isLight(int color) {
        return Color.alpha(color) < 0x40 || ColorUtils.calculateLuminance(color) > 0.5;
    }
}
