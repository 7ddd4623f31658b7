package cn.misatix.data.clearbaselibary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.clearbaselibary.ui.activity.ApkDeleteActivity;
import cn.misatix.data.clearbaselibary.ui.activity.FileDelActivity;
import cn.misatix.data.clearbaselibary.ui.activity.QQItemsActivity;
import cn.misatix.data.clearbaselibary.ui.activity.VideoDelActivity;
import cn.misatix.data.clearbaselibary.ui.activity.WxItemsActivity;
import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.imagetotext.ocr.ui.main.fragment.HomeNewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The storage clean-up as a user runs it from the home tab of the main screen: the screens scan the phone's storage (a folder of this
 * machine under Robolectric) for installation packages or big files, the user ticks what to
 * delete and confirms, and the files are gone. The main thread runs on its own, as on a phone,
 * while the scan's threads post to it; the test acts on the screens through it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class StorageCleanupTest {

    /** One storage folder for the whole class: the app keeps the storage root in constants. */
    private static File storage;

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private File root;
    private BackendServer backend;

    @Before
    public void grantStorage() throws Exception {
        backend = BackendServer.start();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the "all files" check reads the first external volume and the app's op mode
        ShadowEnvironment.addExternalDir("emulated");
        int uid = app.getApplicationInfo().uid;
        Shadows.shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        if (storage == null) {
            storage = Files.createTempDirectory("phone-storage").toFile();
        }
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        root = Environment.getExternalStorageDirectory();
    }

    /** The user leaves the screens: they stop listening to the shared scan. */
    @After
    public void leaveScreens() throws Exception {
        for (ActivityController<?> screen : screens) {
            onMain(() -> screen.pause().stop().destroy());
        }
        backend.stop();
    }

    /**
     * The main screen with the home that holds the clean-ups, as the server's page setting for
     * this channel and version picks it.
     */
    private MainActivity home() throws Exception {
        SPCommonUtil.set("check_mode", 0);
        SPCommonUtil.set("page_show_json", "[{\"channel\":\"" + HttpDataChannelUtil.getChannel(null)
                + "\",\"version\":\">=1.0\",\"page_status\":\"1\"}]");
        MainActivity main = open(MainActivity.class, null);
        assertTrue(waitFor(() -> main.homeFragment instanceof HomeNewFragment && main.homeFragment.getView() != null, 3000));
        return main;
    }

    /** Taps the entry (later than the page's 500 ms double-tap guard) and gives the screen it opened. */
    private static Intent tap(Activity screen, View root, int id) throws Exception {
        Thread.sleep(600);
        onMain(() -> root.findViewById(id).performClick());
        Intent[] started = new Intent[1];
        assertTrue("nothing opened", waitFor(() -> (started[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null, 3000));
        return started[0];
    }

    /** Opens the screen the intent names, checking it is the expected one. */
    private <T extends Activity> T openNext(Class<T> cls, Intent intent) throws Exception {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        ActivityController<T> controller = onMain(() -> intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent));
        screens.add(controller);
        return onMain(() -> controller.setup().get());
    }

    /** A file of the given length (sparse where the file system allows it). */
    private File file(String path, long length) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(length);
            raf.write(1);
        }
        return file;
    }

    /** Runs on the main thread and waits for it. */
    private static <T> T onMain(Callable<T> action) throws Exception {
        FutureTask<T> task = new FutureTask<>(action);
        new Handler(Looper.getMainLooper()).post(task);
        return task.get(20, TimeUnit.SECONDS);
    }

    private static void onMain(Runnable action) throws Exception {
        onMain(() -> {
            action.run();
            return null;
        });
    }

    /**
     * Polls the condition on the main thread until it holds; the main thread's clock moves on with
     * real time (the screens post delayed list updates).
     */
    private static boolean waitFor(BooleanSupplier condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            if (onMain(condition::getAsBoolean)) {
                return true;
            }
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
        return onMain(condition::getAsBoolean);
    }

    /** Ticks the row at position (a tap on the row flips its check box). */
    private static void tick(RecyclerView list, int position, int rowId) throws Exception {
        onMain(() -> tickOnMain(list, position, rowId));
    }

    private static void tickOnMain(RecyclerView list, int position, int rowId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        row.itemView.findViewById(rowId).performClick();
    }

    /** Confirms the open question dialog (the scan's end notice may come up after it). */
    private static void confirm() throws Exception {
        Dialog[] question = new Dialog[1];
        assertTrue(waitFor(() -> (question[0] = Screens.showingDialogWith(R.id.tv_confirm_dialog_confirm)) != null, 3000));
        onMain(() -> question[0].findViewById(R.id.tv_confirm_dialog_confirm).performClick());
    }

    private static void click(Activity screen, int id) throws Exception {
        onMain(() -> screen.findViewById(id).performClick());
    }

    @Test
    public void apkCleanupFindsThePackagesAndDeletesTheTickedOne() throws Exception {
        File apk = file("Download/old-game.apk", 4096);
        File notes = file("Download/notes.txt", 4096);

        MainActivity main = home();
        ApkDeleteActivity screen = openNext(ApkDeleteActivity.class, tap(main, main.homeFragment.getView(), R.id.ll_container_apk_clear));
        assertTrue("the scan found no package", waitFor(() -> screen.apkAdapter.getData().size() == 1 && !screen.scanViewModel.isScanning(), 20000));
        assertEquals(apk, screen.apkAdapter.getData().get(0).getFile());

        tick(screen.apkRecycler, 0, R.id.ll_item);
        assertTrue(waitFor(() -> screen.selectedCount == 1, 3000));
        click(screen, R.id.ll_delete);
        confirm();

        assertTrue("the package was not deleted", waitFor(() -> !apk.exists(), 5000));
        assertTrue(notes.exists());
        assertTrue(waitFor(() -> screen.apkAdapter.getData().isEmpty(), 3000));
        assertEquals("成功清理1个安装包", screen.progressDialog.titleText.getText().toString());
    }

    @Test
    public void bigFileCleanupListsOnlyFilesOver100MiBAndDeletesTheTickedOne() throws Exception {
        File big = file("Movies/holiday.mkv", 100L * 1024 * 1024 + 10);
        File small = file("Movies/clip.mkv", 1024 * 1024);
        MainActivity main = home();
        FileDelActivity screen = openNext(FileDelActivity.class, tap(main, main.homeFragment.getView(), R.id.ll_container_big_file_clear));
        assertEquals("大文件清理", screen.titleText.getText().toString());
        assertEquals(View.GONE, screen.recoverLayout.getVisibility());
        assertTrue("the scan found no big file", waitFor(() -> screen.adapter.getData().size() == 1 && !screen.scanViewModel.isScanning(), 20000));
        assertEquals(big, screen.adapter.getData().get(0).getFile());

        tick(screen.recyclerView, 0, R.id.ck_select);
        assertTrue(waitFor(() -> screen.selectedCount == 1, 3000));
        click(screen, R.id.ll_delete);
        confirm();

        assertTrue("the big file was not deleted", waitFor(() -> !big.exists(), 5000));
        assertTrue(small.exists());
        assertTrue(waitFor(() -> "共扫描到0个文件".equals(screen.countText.getText().toString()), 3000));
    }

    @Test
    public void qqDocumentsFromTheHomeTabAreFoundInAndroidDataAndTheTickedOneIsDeleted() throws Exception {
        // Android 11+: the app reaches Android/data through the storage documents provider
        Robolectric.setupContentProvider(StorageDocuments.class, "com.android.externalstorage.documents");
        // the documents entry lists the document extensions QQItemsActivity gives it, not videos
        File video = file("Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/trip.mp4", 8192);
        File document = file("Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/report.docx", 8192);

        MainActivity main = home();
        View page = main.homeFragment.getView();
        assertEquals(WxItemsActivity.class.getName(), tap(main, page, R.id.ll_container_wx_clear).getComponent().getClassName());

        QQItemsActivity qq = openNext(QQItemsActivity.class, tap(main, page, R.id.ll_container_qq_clear));
        FileDelActivity screen = openNext(FileDelActivity.class, tap(qq, qq.getWindow().getDecorView(), R.id.ll_item_doc));
        assertEquals("QQ文档", screen.titleText.getText().toString());
        assertTrue("the scan found no QQ file", waitFor(() -> screen.adapter.getData().size() == 1 && !screen.scanViewModel.isScanning(), 20000));
        assertEquals(document.getAbsolutePath(), screen.adapter.getData().get(0).getFile().getAbsolutePath());

        tick(screen.recyclerView, 0, R.id.ck_select);
        assertTrue(waitFor(() -> screen.selectedCount == 1, 3000));
        click(screen, R.id.ll_delete);
        confirm();

        assertTrue("the QQ file was not deleted", waitFor(() -> !document.exists(), 5000));
        assertTrue(video.exists());
        assertTrue(waitFor(() -> "共扫描到0个文件".equals(screen.countText.getText().toString()), 3000));
    }

    @Test
    public void qqVideosAreAllSelectedWithSelectAllAndDeleted() throws Exception {
        Robolectric.setupContentProvider(StorageDocuments.class, "com.android.externalstorage.documents");
        File trip = file("Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/trip.mp4", 64 * 1024);
        File party = file("Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/party.mp4", 64 * 1024);

        MainActivity main = home();
        QQItemsActivity qq = openNext(QQItemsActivity.class, tap(main, main.homeFragment.getView(), R.id.ll_container_qq_clear));
        VideoDelActivity screen = openNext(VideoDelActivity.class, tap(qq, qq.getWindow().getDecorView(), R.id.ll_item_video));
        assertTrue("the scan found no QQ video", waitFor(() -> screen.adapter.getData().size() == 2 && !screen.scanViewModel.isScanning(), 20000));

        click(screen, R.id.tv_navigation_bar_right);
        assertTrue("select all selected nothing", waitFor(() -> screen.selectedCount == 2, 3000));
        // past the screen's double-tap guard (500 ms of the main thread's clock)
        waitFor(() -> false, 1500);
        click(screen, R.id.ll_delete);
        confirm();

        assertTrue("the QQ videos were not deleted", waitFor(() -> !trip.exists() && !party.exists(), 5000));
    }
}
