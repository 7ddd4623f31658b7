package cn.misatix.data.recover.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.recover.core.mvp.reccover.video.VideoRecoverListNewActivity;
import cn.misatix.data.recover.core.mvp.reccover.videopreview.VideoPreviewNewActivity;
import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.picture.scanner.spirit.ConfigUtil;
import cn.zenravio.picture.scanner.spirit.ScanEntryLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Job 9, finding deleted videos: the home entry opens the video list screen, which scans the
 * server's video paths for video files above the size floor, lists them and opens one in the
 * video preview.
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
     * The file scan ends once its tasks were idle for a while: hold that clock until the scan's
     * pool has run every task it was given, then let the scan end on its own.
     */
    static boolean endWhenDrained(FileScanDataDao dao) {
        dao.idleTimeout = Long.MAX_VALUE;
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

    @Test
    public void videoListScansStorageAndOpensThePreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageScanTest.grantStorage(app);
        File root = Environment.getExternalStorageDirectory();
        ScanFilePathBean.FilePathBean video = new ScanFilePathBean.FilePathBean();
        video.setScan_all(Arrays.asList("/Movies", "/DCIM"));
        ScanFilePathBean config = new ScanFilePathBean();
        config.setVideo(video);
        ConfigUtil.saveScanFilePath(config);
        File clip = file(new File(root, "Movies/holiday"), "clip.mp4", 64 * 1024);
        File old = file(new File(root, "DCIM/Camera"), "VID_2020.3gp", 48 * 1024);
        // below the 30 KB floor of the file scan
        file(new File(root, "Movies"), "tiny.mp4", 10 * 1024);
        // not a video
        file(new File(root, "Movies"), "notes.txt", 40 * 1024);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ScanEntryLauncher.startVideoScan(home, 2, "视频查找", 1);
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(VideoRecoverListNewActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<VideoRecoverListNewActivity> controller =
                Robolectric.buildActivity(VideoRecoverListNewActivity.class, started).create();
        assertTrue("scan did not drain", endWhenDrained(FileScanDataDao.instance));
        controller.start().resume().visible();
        VideoRecoverListNewActivity list = controller.get();
        assertTrue("list not filled", Screens.waitFor(() -> list.videoAdapter.getData().size() == 2, 10000));

        List<String> listed = new ArrayList<>();
        for (FileSelectBean bean : list.videoAdapter.getData()) {
            listed.add(bean.getFile().getAbsolutePath());
        }
        assertTrue(listed.toString(), listed.contains(clip.getAbsolutePath()));
        assertTrue(listed.toString(), listed.contains(old.getAbsolutePath()));
        assertEquals("视频查找", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());

        int index = listed.indexOf(clip.getAbsolutePath());
        assertTrue("row not laid out", Screens.waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(index) != null, 5000));
        list.recyclerView.findViewHolderForAdapterPosition(index).itemView.performClick();
        Intent preview = Screens.nextStarted(list, 5000);
        assertNotNull(preview);
        assertEquals(VideoPreviewNewActivity.class.getName(), preview.getComponent().getClassName());

        VideoPreviewNewActivity screen = Robolectric.buildActivity(VideoPreviewNewActivity.class, preview).setup().get();
        assertEquals(clip.getAbsolutePath(), screen.filePath);
        assertTrue(screen.titleText.getText().toString(), screen.titleText.getText().toString().contains("预览"));
    }
}
