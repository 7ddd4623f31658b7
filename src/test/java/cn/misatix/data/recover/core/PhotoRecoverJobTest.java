package cn.misatix.data.recover.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.ConfigUtil;
import cn.zenravio.picture.scanner.spirit.MediaOperations;
import cn.zenravio.picture.scanner.spirit.ScanEntryLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Job 9, finding deleted WeChat photos: the home entry opens the photo list screen on the scan
 * paths the server gave for WeChat, the scan of those paths lists the pictures left there, and
 * exporting one copies it to the phone's picture folder.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoRecoverJobTest {

    @Test
    public void wechatPhotosAreFoundAndOneIsExported() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // what the server's getScanOrClearFilePath gives for WeChat pictures
        ScanFilePathBean.FilePathBean img = new ScanFilePathBean.FilePathBean();
        img.setScan_wx(Arrays.asList("/tencent/MicroMsg", "/Android/data/com.tencent.mm"));
        ScanFilePathBean config = new ScanFilePathBean();
        config.setImg(img);
        ConfigUtil.saveScanFilePath(config);
        File chat = new File(root, "tencent/MicroMsg/4f2a/image2/3c");
        File first = ImageScanTest.jpeg(chat, "th_3c91", 180, 140);
        File second = ImageScanTest.jpeg(chat, "th_77d0.jpg", 220, 160);
        // outside WeChat's folders: not part of this scan
        ImageScanTest.jpeg(new File(root, "Download"), "other.jpg", 200, 150);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ScanEntryLauncher.startWxPicScan(home, 2, "微信图片查找", 1);
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("cn.misatix.data.recover.core.mvp.reccover.photo.PhotoRecoverListNewActivity",
                started.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<String> paths = (List<String>) started.getSerializableExtra("key_for_paths");
        assertEquals(Arrays.asList(new File(root, "tencent/MicroMsg").getAbsolutePath(),
                new File(root, "Android/data/com.tencent.mm").getAbsolutePath()), paths);
        assertEquals("微信图片查找", started.getStringExtra("key_title"));

        List<ImageInfo> found = ImageScanTest.scan(RuntimeEnvironment.getApplication(), paths.get(0));
        assertEquals(2, found.size());
        File picked = null;
        boolean thumbnailFound = false;
        for (ImageInfo info : found) {
            if (info.getImgPath().equals(second.getAbsolutePath())) {
                picked = new File(info.getImgPath());
            }
            thumbnailFound |= info.getImgPath().equals(first.getAbsolutePath());
        }
        assertNotNull(found.toString(), picked);
        // a cached picture without any extension is recognised by its content
        assertTrue(found.toString(), thumbnailFound);

        AtomicBoolean exported = new AtomicBoolean();
        MediaOperations.exportFile(home, picked, exported::set);
        ShadowLooper.idleMainLooper();
        assertTrue(exported.get());
        File copy = new File(ChatAppType.PIC_DIR, picked.getName());
        assertTrue(copy.getAbsolutePath(), copy.isFile());
        assertEquals(picked.length(), copy.length());
    }
}
