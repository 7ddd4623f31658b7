package cn.zenravio.imagetotext.ocr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import cn.zenravio.backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start, as the README's start command runs it: the backend stand-in, then the
 * launcher from the manifest, the privacy dialog agreed to, and the main screen; prints what
 * each screen shows. (Not a test: surefire's name patterns skip it.)
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private BackendServer backend;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void start() throws Exception {
        backend = BackendServer.start();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        ActivityController<? extends Activity> welcome = Robolectric.buildActivity(launcher, launch).setup();
        Screens.print("welcome", welcome.get().getWindow().getDecorView());
        Dialog privacy = Screens.latestDialog();
        if (privacy != null && privacy.isShowing()) {
            Screens.print("privacy dialog", privacy.getWindow().getDecorView());
            Screens.click(privacy, R.id.tv_agree);
        }
        Intent next = Screens.nextStartedAsTimePasses(welcome.get(), 15000);
        if (next == null) {
            throw new AssertionError("the welcome screen opened no other screen");
        }
        Class<? extends Activity> mainClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> main = Robolectric.buildActivity(mainClass, next).setup();
        Screens.waitFor(() -> false, 1500);
        Screens.print(mainClass.getSimpleName(), main.get().getWindow().getDecorView());
    }
}
