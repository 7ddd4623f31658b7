package cn.misatix.data.recover.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDao;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.viewmodel.ImageScanViewModel;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.picture.scanner.spirit.ConfigUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

import javax.imageio.ImageIO;

/**
 * The photo scan walks the scan paths on external storage and keeps the pictures that pass its
 * rules: real image content of at least 5 KB, outside the folders the server config excludes.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageScanTest {

    /** A noisy JPEG (so it is well above 5 KB), written with the JDK. */
    public static File jpeg(File dir, String name, int width, int height) throws Exception {
        dir.mkdirs();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(width * 31L + height);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, random.nextInt(0xFFFFFF));
            }
        }
        File file = new File(dir, name);
        ImageIO.write(image, "jpg", file);
        file.setLastModified(System.currentTimeMillis() - 3600_000L);
        return file;
    }

    /**
     * The dao ends a scan once its tasks have been idle for a while; under load a queued folder can
     * wait longer than that. The idle clock is held until the scan has submitted its roots and its
     * worker pool has run every task, then let go, so the scan's END_SCAN comes after all files.
     */
    public static boolean endWhenDrained(ImageScanDataDao dao, Runnable start) throws Exception {
        Field idle = ImageScanDataDao.class.getDeclaredField("idleTimeoutMillis");
        Field pool = ImageScanDataDao.class.getDeclaredField("workerPool");
        Field done = ImageScanDataDao.class.getDeclaredField("doneSemaphore");
        idle.setAccessible(true);
        pool.setAccessible(true);
        done.setAccessible(true);
        long timeout = idle.getLong(dao);
        idle.setLong(dao, Long.MAX_VALUE);
        try {
            start.run();
            return Screens.waitFor(() -> {
                try {
                    ThreadPoolExecutor workers = (ThreadPoolExecutor) pool.get(dao);
                    return workers != null && ((Semaphore) done.get(dao)).hasQueuedThreads()
                            && workers.getCompletedTaskCount() == workers.getTaskCount();
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }, 20000);
        } finally {
            idle.setLong(dao, 0L);
            Screens.waitFor(() -> !dao.isScanning(), 5000);
            idle.setLong(dao, timeout);
        }
    }

    /** The user granted storage access, "all files" included, as the screens ask for it. */
    public static void grantStorage(Application app) {
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the "all files" check reads the first external volume, which Robolectric leaves unset
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated");
        int uid = app.getApplicationInfo().uid;
        Shadows.shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        Shadows.shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE))
                .setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid,
                        app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
    }

    /** Runs a scan of root to its end and returns what it found. */
    static List<ImageInfo> scan(Application app, String root) throws Exception {
        ImageScanViewModel viewModel = new ImageScanViewModel.ImageInfoFactory(app).create(ImageScanViewModel.class);
        List<ImageScan.ImageScanState> states = new ArrayList<>();
        viewModel.getScanResult().observeForever(scan -> states.add(scan.getImageScanState()));
        // the scan dao is shared: forget the state its last scan left behind
        states.clear();
        viewModel.initScan();
        viewModel.setFileType(0);
        viewModel.setScanPaths(Arrays.asList(root));
        assertTrue("scan did not drain", endWhenDrained(viewModel.dataDao, viewModel::startScan));
        assertTrue("scan did not end", Screens.waitFor(() -> states.contains(ImageScan.ImageScanState.END_SCAN), 20000));
        return new ArrayList<>(viewModel.getImageInfos());
    }

    @Test
    public void scanKeepsRealPicturesAndSkipsExcludedFolders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = Environment.getExternalStorageDirectory();
        File found = jpeg(new File(root, "Pictures/old"), "holiday.jpg", 160, 120);
        // a picture under a renamed extension is recognised by its content
        File renamed = jpeg(new File(root, "backup"), "photo.bak", 200, 150);
        // too small to be a photo
        File tiny = new File(root, "Pictures/old/icon.jpg");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", tiny);
        // the server config excludes this folder from every photo scan
        jpeg(new File(root, "hidden/skip"), "private.jpg", 100, 100);
        ScanFilePathBean.FilePathBean img = new ScanFilePathBean.FilePathBean();
        img.setClear_all(Arrays.asList("/hidden/skip"));
        ScanFilePathBean bean = new ScanFilePathBean();
        bean.setImg(img);
        ConfigUtil.saveScanFilePath(bean);

        List<ImageInfo> images = scan(app, root.getAbsolutePath());

        List<String> paths = new ArrayList<>();
        for (ImageInfo info : images) {
            paths.add(info.getImgPath());
        }
        assertEquals(paths.toString(), 2, images.size());
        ImageInfo holiday = images.get(paths.indexOf(found.getAbsolutePath()));
        assertEquals(160, holiday.getImgWidth());
        assertEquals(120, holiday.getImgHeight());
        assertEquals(ImageSuffix.JPEG, holiday.getImageSuffix());
        assertTrue(paths.toString(), paths.contains(renamed.getAbsolutePath()));
        assertFalse(paths.contains(tiny.getAbsolutePath()));
    }

    /**
     * A gallery cache file holds its pictures one after another. The scan finds each one in the
     * file's bytes and measures it to the next picture, also when that lies past the first 512 KB.
     */
    @Test
    public void cachedPicturesAreMeasuredToTheNextPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = Environment.getExternalStorageDirectory();
        File sources = new File(root, "sources");
        byte[] large = java.nio.file.Files.readAllBytes(jpeg(sources, "large.jpg", 1200, 900).toPath());
        byte[] small = java.nio.file.Files.readAllBytes(jpeg(sources, "small.jpg", 120, 90).toPath());
        assertTrue("the first picture must span two 512 KB reads: " + large.length,
                large.length > 512 * 1024 && large.length < 1024 * 1024);
        File cacheDir = new File(root, "Pictures/.thumbnails");
        cacheDir.mkdirs();
        File cache = new File(cacheDir, "thumbdata.0");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(cache)) {
            out.write(large);
            out.write(small);
        }
        cache.setLastModified(System.currentTimeMillis() - 3600_000L);

        List<ImageInfo> images = scan(app, cacheDir.getAbsolutePath());

        List<String> found = new ArrayList<>();
        long firstSize = -1;
        boolean secondFound = false;
        for (ImageInfo info : images) {
            found.add(info.getHeadIndex() + "+" + info.getImgSize());
            if (info.getHeadIndex() == 0) {
                firstSize = info.getImgSize();
            }
            secondFound |= info.getHeadIndex() == large.length;
        }
        assertEquals(found.toString(), large.length, firstSize);
        assertTrue(found.toString(), secondFound);
    }

    /** A TIFF ends where its last strip ends, which the image's tags give. */
    @Test
    public void tiffIsMeasuredToTheEndOfItsStrip() throws Exception {
        java.nio.ByteBuffer tiff = java.nio.ByteBuffer.allocate(1100).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        tiff.put(new byte[]{'I', 'I', 42, 0}).putInt(8);
        // two entries of type LONG: the strip's offset (100) and its byte count (1000)
        tiff.putShort((short) 2);
        tiff.putShort((short) 0x111).putShort((short) 4).putInt(1).putInt(100);
        tiff.putShort((short) 0x117).putShort((short) 4).putInt(1).putInt(1000);
        tiff.putInt(0);
        assertEquals(1100, cn.misatix.data.recover.core.recover.recover.FileType.FileTypeTiff.scanTiffSize(
                new java.io.ByteArrayInputStream(tiff.array()), new ArrayList<>()));
    }
}
