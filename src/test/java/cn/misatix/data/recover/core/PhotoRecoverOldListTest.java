package cn.misatix.data.recover.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.recover.core.mvp.reccover.photo.PhotoRecoverListOldActivity;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDao;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.ConfigUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Job 9 with the server's page setting for the old recovery lists (find_detail_page_status 1):
 * the tools tab's photo entry opens the old photo list, which scans the server's photo paths and
 * lists the pictures there; exporting asks a user who is not signed in to sign in first.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoRecoverOldListTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        // as on a phone, a file that holds no picture decodes to nothing (a text file has no picture bounds)
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void oldPhotoListFindsThePicturesAndAsksForLoginOnExport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageScanTest.grantStorage(app);
        File root = Environment.getExternalStorageDirectory();
        ScanFilePathBean.FilePathBean img = new ScanFilePathBean.FilePathBean();
        img.setScan_all(Arrays.asList("/DCIM/Camera", "/Download"));
        ScanFilePathBean config = new ScanFilePathBean();
        config.setImg(img);
        ConfigUtil.saveScanFilePath(config);
        File first = ImageScanTest.jpeg(new File(root, "DCIM/Camera"), "IMG_0412.jpg", 240, 180);
        File second = ImageScanTest.jpeg(new File(root, "Download/old"), "scan.jpg", 180, 240);
        // beside them: a text file and a picture too small to be a photo
        File notes = new File(root, "Download/old/notes.txt");
        Files.write(notes.toPath(), String.join("\n", Collections.nCopies(800, "not a picture")).getBytes(StandardCharsets.UTF_8));
        File tiny = new File(root, "DCIM/Camera/icon.jpg");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", tiny);

        Intent started = FindTab.tap(cn.zenravio.imagetotext.ocr.R.id.fl_pic_rec, ",\"find_detail_page_status\":\"1\"");
        assertEquals(PhotoRecoverListOldActivity.class.getName(), started.getComponent().getClassName());

        ImageScanDataDao dao = ImageScanDataDao.getInstance(app);
        ActivityController<PhotoRecoverListOldActivity> controller =
                Robolectric.buildActivity(PhotoRecoverListOldActivity.class, started);
        assertTrue("scan did not drain", ImageScanTest.endWhenDrained(dao, controller::setup));
        PhotoRecoverListOldActivity list = controller.get();
        assertTrue("list not filled: " + pictures(list) + " found " + dao.getResults(), Screens.waitFor(() -> pictures(list).size() >= 2, 10000));
        Screens.waitFor(() -> false, 300);
        List<String> listed = pictures(list);
        assertEquals(listed.toString(), 2, listed.size());
        assertTrue(listed.toString(), listed.contains(first.getAbsolutePath()));
        assertTrue(listed.toString(), listed.contains(second.getAbsolutePath()));

        // not signed in: the export asks for the login first and copies nothing
        int index = list.imageAdapter.getData().indexOf(firstInfo(list, first));
        assertTrue("row not laid out", Screens.waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(index) != null, 5000));
        list.recyclerView.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.cb_select).performClick();
        Screens.waitFor(() -> false, 600);
        list.findViewById(R.id.ll_recover).performClick();
        Intent login = Screens.nextStarted(list, 3000);
        assertNotNull("no login asked for", login);
        assertEquals("cn.zenravio.imagetotext.ocr.ui.login.LoginActivity",
                app.getPackageManager().resolveActivity(login, 0).activityInfo.name);
        assertFalse(new File(ChatAppType.PIC_DIR, first.getName()).exists());
    }

    private static List<String> pictures(PhotoRecoverListOldActivity list) {
        List<String> paths = new ArrayList<>();
        for (ImageInfo info : new ArrayList<>(list.imageAdapter.getData())) {
            if (info != null && info.getImgPath() != null) {
                paths.add(info.getImgPath());
            }
        }
        return paths;
    }

    private static ImageInfo firstInfo(PhotoRecoverListOldActivity list, File file) {
        for (ImageInfo info : list.imageAdapter.getData()) {
            if (info != null && file.getAbsolutePath().equals(info.getImgPath())) {
                return info;
            }
        }
        throw new AssertionError(file + " not listed");
    }
}
