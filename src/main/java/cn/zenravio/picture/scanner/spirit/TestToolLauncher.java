/*
 * Static helpers for the ad SDK's test tool: a cached package name, a launcher for the tool
 * screen, image loading through a loader the caller supplies, and pushing privacy settings to the
 * mediation manager. openTestTool stores the loader in a static field that loadImage reads later.
 * loadImage therefore does nothing until openTestTool has run with a non-null loader.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.mtesttools.act.TestToolMainActivity;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

public class TestToolLauncher {

    /**
     * A cache filled by getPackageName; an empty value means the name is not yet resolved.
     */
    public static String packageName = "";

    /**
     * Returns the cached name once it is non-empty. A null context or a throwing lookup leaves the
     * cache empty, so the lookup is retried on the next call.
     */
    public static String getPackageName(Context context) {
        if (!TextUtils.isEmpty(packageName)) {
            return packageName;
        }
        try {
            if (context != null) {
                packageName = context.getPackageName();
            }
        } catch (Throwable ignored) {
        }
        return packageName;
    }

    public static void openTestTool(Context context, ImageLoader imageLoader) {
        TestToolLauncher.imageLoader = imageLoader;
        Intent intent = new Intent(context, TestToolMainActivity.class);
        // Starting an activity from a non-Activity Context needs FLAG_ACTIVITY_NEW_TASK, so this
        // flag lets callers pass an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void loadImage(ImageView imageView, String url) {
        // A missing loader, a missing view or an empty url makes the call a silent no-op.
        if (imageLoader != null && imageView != null && !TextUtils.isEmpty(url)) {
            imageLoader.load(imageView, url);
        }
    }

    public static ImageLoader imageLoader;

    public static void updateMediationPrivacy(TTCustomController customController) {
        IMediationManager manager = TTAdSdk.getMediationManager();
        // Skips the update when the SDK returns no mediation manager.
        if (manager != null) {
            manager.updatePrivacyConfig(customController);
        }
    }

    public interface ImageLoader {

        void load(ImageView img, String url);
    }
}
