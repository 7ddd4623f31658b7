package cn.misatix.data.recover.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.misatix.data.recover.core.mvp.reccover.photo.PhotoRecoverListNewActivity;
import cn.misatix.data.recover.core.mvp.reccover.photopreview.PhotoPreviewNewActivity;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDao;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.picture.scanner.spirit.ConfigUtil;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.ScanEntryLauncher;

import cn.zenravio.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 9, finding deleted photos on the phone: the tools tab opens the photo list screen, which
 * scans the server's photo paths, lists the pictures it finds and opens one in the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoRecoverScreenTest {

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
    public void photoListScansStorageAndOpensThePreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageScanTest.grantStorage(app);
        File root = Environment.getExternalStorageDirectory();
        ScanFilePathBean.FilePathBean img = new ScanFilePathBean.FilePathBean();
        img.setScan_all(Arrays.asList("/DCIM/.thumbnails", "/Pictures"));
        ScanFilePathBean config = new ScanFilePathBean();
        config.setImg(img);
        ConfigUtil.saveScanFilePath(config);
        File first = ImageScanTest.jpeg(new File(root, "Pictures/trip"), "beach.jpg", 200, 150);
        File second = ImageScanTest.jpeg(new File(root, "DCIM/.thumbnails"), "old_photo.jpg", 160, 120);
        ImageScanTest.jpeg(new File(root, "Music"), "cover.jpg", 120, 120);

        Intent started = FindTab.tap(cn.zenravio.imagetotext.ocr.R.id.fl_pic_rec);
        assertEquals(PhotoRecoverListNewActivity.class.getName(), started.getComponent().getClassName());

        ImageScanDataDao dao = ImageScanDataDao.getInstance(app);
        ActivityController<PhotoRecoverListNewActivity> controller =
                Robolectric.buildActivity(PhotoRecoverListNewActivity.class, started);
        assertTrue("scan did not drain", ImageScanTest.endWhenDrained(dao, controller::setup));
        PhotoRecoverListNewActivity list = controller.get();
        assertTrue("list not filled", Screens.waitFor(() -> list.recoverAdapter.getData().size() == 2, 10000));

        List<String> listed = new ArrayList<>();
        for (ImageInfo info : list.recoverAdapter.getData()) {
            listed.add(info.getImgPath());
        }
        assertTrue(listed.toString(), listed.contains(first.getAbsolutePath()));
        assertTrue(listed.toString(), listed.contains(second.getAbsolutePath()));
        assertEquals("发现照片", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());

        int index = listed.indexOf(first.getAbsolutePath());
        assertTrue("row not laid out", Screens.waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(index) != null, 5000));
        list.recyclerView.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.ll_root).performClick();
        Intent preview = Screens.nextStarted(list, 5000);
        assertNotNull(preview);
        assertEquals(PhotoPreviewNewActivity.class.getName(), preview.getComponent().getClassName());

        PhotoPreviewNewActivity screen = Robolectric.buildActivity(PhotoPreviewNewActivity.class, preview).setup().get();
        assertEquals(first.getAbsolutePath(), screen.imageInfo.getImgPath());
        assertEquals("照片预览", screen.titleText.getText().toString());
        assertTrue("picture not shown", Screens.waitFor(() -> screen.previewBitmap != null, 10000));
        assertEquals(200, screen.previewBitmap.getWidth());
    }

    /**
     * A picture found inside a gallery cache file is shared with its own bytes: a small one (under
     * one 8092-byte read) gets none of the next picture's bytes appended.
     */
    @Test
    public void cachedPictureIsSharedWithItsOwnBytes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageScanTest.grantStorage(app);
        // a signed-in member shares without any login or ad step
        VideoRecoverScreenTest.signInMember(backend);
        SPUserUitl.set("is_vip", 1);
        File root = Environment.getExternalStorageDirectory();
        ScanFilePathBean.FilePathBean img = new ScanFilePathBean.FilePathBean();
        img.setScan_all(Arrays.asList("/Pictures"));
        ScanFilePathBean config = new ScanFilePathBean();
        config.setImg(img);
        ConfigUtil.saveScanFilePath(config);
        File sources = new File(root, "sources");
        byte[] small = Files.readAllBytes(ImageScanTest.jpeg(sources, "small.jpg", 48, 36).toPath());
        byte[] next = Files.readAllBytes(ImageScanTest.jpeg(sources, "next.jpg", 120, 90).toPath());
        assertTrue("the first picture must be under one read: " + small.length, small.length < 8092);
        File cache = new File(root, "Pictures/.thumbnails/thumbdata.0");
        cache.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cache)) {
            out.write(small);
            out.write(next);
        }
        cache.setLastModified(System.currentTimeMillis() - 3600_000L);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ScanEntryLauncher.startPicScan(home, 2, "发现照片", ScanEntryLauncher.PIC_ALL);
        ActivityController<PhotoRecoverListNewActivity> controller = Robolectric.buildActivity(
                PhotoRecoverListNewActivity.class, Shadows.shadowOf(home).getNextStartedActivity());
        assertTrue("scan did not drain", ImageScanTest.endWhenDrained(ImageScanDataDao.getInstance(app), controller::setup));
        PhotoRecoverListNewActivity list = controller.get();
        assertTrue("cached picture not listed", Screens.waitFor(() -> cachedFirst(list) >= 0, 10000));
        int index = cachedFirst(list);
        assertTrue("row not laid out", Screens.waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(index) != null, 5000));
        list.recyclerView.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.ll_root).performClick();
        Intent preview = Screens.nextStarted(list, 5000);
        assertNotNull(preview);
        PhotoPreviewNewActivity screen = Robolectric.buildActivity(PhotoPreviewNewActivity.class, preview).setup().get();

        List<String> shared = new ArrayList<>();
        Disposable sharing = EventBus.getInstance().toObservable(ShareFileEvent.class)
                .subscribe(event -> shared.add(event.getFilePath()));
        try {
            screen.findViewById(R.id.ll_share).performClick();
            assertTrue("nothing shared", Screens.waitFor(() -> !shared.isEmpty(), 10000));
        } finally {
            sharing.dispose();
        }
        assertArrayEquals(small, Files.readAllBytes(new File(shared.get(0)).toPath()));
    }

    private static int cachedFirst(PhotoRecoverListNewActivity list) {
        List<ImageInfo> data = new ArrayList<>(list.recoverAdapter.getData());
        for (int i = 0; i < data.size(); i++) {
            ImageInfo info = data.get(i);
            if (info.getImageType() == ImageType.IMAGECACHE && info.getHeadIndex() == 0) {
                return i;
            }
        }
        return -1;
    }
}
