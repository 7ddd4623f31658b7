package cn.misatix.data.recover.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.event.adevent.RecoverProgressAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.misatix.data.recover.core.mvp.reccover.video.VideoRecoverListNewActivity;
import cn.misatix.data.recover.core.mvp.reccover.videopreview.VideoPreviewNewActivity;
import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.picture.scanner.spirit.ConfigUtil;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.ScanEntryLauncher;

import cn.zenravio.backend.AccountStore;
import cn.zenravio.backend.BackendServer;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Job 9, finding deleted videos: the tools tab opens the video list screen, which scans the
 * server's video paths for video files above the size floor, lists them and opens one in the
 * video preview; a member's export of a video that is gone by then fails and closes its progress.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRecoverScreenTest {

    static File file(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        byte[] data = new byte[size];
        new Random(size).nextBytes(data);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    /**
     * The file scan ends once its tasks were idle for a while. The screen's view model is made as
     * the screen is created, with that clock held; it is let go once the scan's pool has run every
     * task it was given, and the scan then ends on its own.
     */
    static FileScanDataDao[] holdScanOf(Application app, Class<? extends Activity> screen) {
        FileScanDataDao[] held = new FileScanDataDao[1];
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                if (screen.isInstance(activity) && held[0] == null) {
                    held[0] = new ViewModelProvider((ComponentActivity) activity,
                            new FileScanViewModel.ImageInfoFactory(app)).get(FileScanViewModel.class).dataDao;
                    held[0].idleTimeout = Long.MAX_VALUE;
                    // The scan reports progress only once its state has reached the main thread.
                    // Robolectric runs posted main-thread work only when the test lets it, so the
                    // state a device's main thread would hold by then is set here.
                    held[0].getScanLiveData().setValue(new ImageScan().setImageScanState(ImageScan.ImageScanState.CHANGE));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return held;
    }

    static boolean endWhenDrained(FileScanDataDao dao) {
        try {
            return Screens.waitFor(() -> {
                ThreadPoolExecutor pool = (ThreadPoolExecutor) dao.scanPool;
                return pool != null && dao.finishSignal.hasQueuedThreads()
                        && pool.getCompletedTaskCount() == pool.getTaskCount();
            }, 20000);
        } finally {
            dao.idleTimeout = 0;
        }
    }

    /** Signs in a user whose membership the server holds (bought before). */
    static void signInMember(BackendServer backend) {
        AccountStore.User user = backend.state.account.userFor("2", "openid-of-a-member");
        user.vipEndTime = System.currentTimeMillis() / 1000 + 30 * 86400L;
        backend.state.tokens.put("token-of-a-member", user.id);
        SPUserUitl.set("token", "token-of-a-member");
    }

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void videoListScansStorageAndOpensThePreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageScanTest.grantStorage(app);
        File root = Environment.getExternalStorageDirectory();
        ScanFilePathBean.FilePathBean video = new ScanFilePathBean.FilePathBean();
        video.setScan_other(Arrays.asList("/Movies", "/DCIM"));
        ScanFilePathBean config = new ScanFilePathBean();
        config.setVideo(video);
        ConfigUtil.saveScanFilePath(config);
        File clip = file(new File(root, "Movies/holiday"), "clip.mp4", 64 * 1024);
        File old = file(new File(root, "Movies/2020"), "VID_2020.3gp", 48 * 1024);
        // not a video
        File notes = file(new File(root, "Movies"), "notes.txt", 40 * 1024);

        signInMember(backend);

        Intent started = FindTab.tap(cn.zenravio.imagetotext.ocr.R.id.ll_container_v_other);
        assertTrue("membership not known", Screens.waitFor(SimplifyUtil::checkIsGoh, 5000));
        assertEquals(VideoRecoverListNewActivity.class.getName(), started.getComponent().getClassName());

        FileScanDataDao[] scan = holdScanOf(app, VideoRecoverListNewActivity.class);
        VideoRecoverListNewActivity list = Robolectric.buildActivity(VideoRecoverListNewActivity.class, started).setup().get();
        assertNotNull(scan[0]);
        assertTrue("scan did not drain", endWhenDrained(scan[0]));
        // the screen refreshes its list 200 ms after each scan change
        boolean filled = Screens.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return list.videoAdapter.getData().size() >= 2;
        }, 10000);
        assertTrue("list not filled: " + list.videoAdapter.getData().size() + " of "
                + scan[0].getSelectBeans().size(), filled);

        List<String> listed = new ArrayList<>();
        for (FileSelectBean bean : list.videoAdapter.getData()) {
            listed.add(bean.getFile().getAbsolutePath());
        }
        assertTrue(listed.toString(), listed.contains(clip.getAbsolutePath()));
        assertTrue(listed.toString(), listed.contains(old.getAbsolutePath()));
        assertTrue(listed.toString(), !listed.contains(notes.getAbsolutePath()));
        assertEquals(listed.toString(), 2, listed.size());
        assertEquals("相册视频", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());

        int index = listed.indexOf(clip.getAbsolutePath());
        assertTrue("row not laid out", Screens.waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(index) != null, 5000));
        list.recyclerView.findViewHolderForAdapterPosition(index).itemView.performClick();
        Intent preview = Screens.nextStarted(list, 5000);
        assertNotNull(preview);
        assertEquals(VideoPreviewNewActivity.class.getName(), preview.getComponent().getClassName());

        VideoPreviewNewActivity screen = Robolectric.buildActivity(VideoPreviewNewActivity.class, preview).setup().get();
        assertEquals(clip.getAbsolutePath(), screen.filePath);
        assertTrue(screen.titleText.getText().toString(), screen.titleText.getText().toString().contains("预览"));

        // the clip is exported, but it is gone by then: the copy fails and the progress (shown as
        // the recover ad) closes
        List<Boolean> progressShown = new ArrayList<>();
        Disposable progress = EventBus.getInstance().toObservable(RecoverProgressAdEvent.class)
                .subscribe(event -> progressShown.add(event.isShowDialog()));
        assertTrue(clip.delete());
        screen.findViewById(R.id.ll_recover).performClick();
        assertTrue("no export confirmation", Screens.waitFor(
                () -> Screens.showingDialogWith(R.id.tv_confirm_dialog_confirm) != null, 3000));
        Screens.click(Screens.showingDialogWith(R.id.tv_confirm_dialog_confirm), R.id.tv_confirm_dialog_confirm);
        progress.dispose();
        assertEquals(Arrays.asList(true, false), progressShown);
        assertEquals("导出失败", ShadowToast.getTextOfLatestToast());
    }
}
