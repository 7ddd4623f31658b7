package cn.misatix.data.recover.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.mvp.reccover.zip.ZipRecoverListNewActivity;
import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.ConfigUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 9, finding WeChat archives: the home tab of the main screen opens the archive list on the
 * server's WeChat paths; the scan lists the archives there, the search finds one by name, and a
 * signed-in member exports it from the search to the recovery folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ZipRecoverScreenTest {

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
    public void wechatArchivesAreListedSearchedAndExported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageScanTest.grantStorage(app);
        File root = Environment.getExternalStorageDirectory();
        ScanFilePathBean.FilePathBean zip = new ScanFilePathBean.FilePathBean();
        zip.setScan_wx(Arrays.asList("/tencent/MicroMsg"));
        ScanFilePathBean config = new ScanFilePathBean();
        config.setZip(zip);
        ConfigUtil.saveScanFilePath(config);
        File chat = new File(root, "tencent/MicroMsg/Download");
        File photos = VideoRecoverScreenTest.file(chat, "holiday_photos.zip", 40 * 1024);
        File backup = VideoRecoverScreenTest.file(new File(chat, "old"), "backup.rar", 36 * 1024);
        // not an archive
        File doc = VideoRecoverScreenTest.file(chat, "notes.pdf", 30 * 1024);
        VideoRecoverScreenTest.signInMember(backend);

        // the server's page setting that gives the recovery home
        SPCommonUtil.set("check_mode", 0);
        SPCommonUtil.set("page_show_json", "[{\"channel\":\"" + HttpDataChannelUtil.getChannel(null)
                + "\",\"version\":\">=1.0\",\"page_status\":\"1\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("membership not known", Screens.waitFor(SimplifyUtil::checkIsGoh, 5000));
        Screens.waitFor(() -> false, 600);
        main.homeFragment.getView().findViewById(cn.zenravio.imagetotext.ocr.R.id.ll_container_wx_zip).performClick();
        Intent started = Screens.nextStarted(main, 3000);
        assertNotNull("nothing opened", started);
        assertEquals(ZipRecoverListNewActivity.class.getName(), started.getComponent().getClassName());

        FileScanDataDao[] scan = VideoRecoverScreenTest.holdScanOf(app, ZipRecoverListNewActivity.class);
        ZipRecoverListNewActivity list = Robolectric.buildActivity(ZipRecoverListNewActivity.class, started).setup().get();
        assertNotNull(scan[0]);
        assertTrue("scan did not drain", VideoRecoverScreenTest.endWhenDrained(scan[0]));
        boolean filled = Screens.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return list.fileSelectAdapter.getData().size() >= 2;
        }, 10000);
        assertTrue("list not filled: " + list.fileSelectAdapter.getData().size() + " of "
                + scan[0].getSelectBeans().size(), filled);
        List<String> listed = new ArrayList<>();
        for (FileSelectBean bean : list.fileSelectAdapter.getData()) {
            listed.add(bean.getFile().getAbsolutePath());
        }
        assertEquals(listed.toString(), 2, listed.size());
        assertTrue(listed.toString(), listed.contains(photos.getAbsolutePath()));
        assertTrue(listed.toString(), listed.contains(backup.getAbsolutePath()));

        // search by name
        Screens.waitFor(() -> false, 400);
        list.findViewById(R.id.iv_search).performClick();
        Screens.waitFor(() -> false, 400);
        assertEquals(View.VISIBLE, list.findViewById(R.id.rel_search_file).getVisibility());
        list.controller.searchEdit.setText("holiday");
        Screens.waitFor(() -> false, 100);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(1, list.controller.adapter.getData().size());
        assertEquals(photos.getName(), list.controller.adapter.getData().get(0).getFile().getName());

        // tick the result and export it from the search
        assertTrue("result not laid out", Screens.waitFor(
                () -> list.controller.resultList.findViewHolderForAdapterPosition(0) != null, 5000));
        list.controller.resultList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ck_select).performClick();
        Screens.waitFor(() -> false, 400);
        list.findViewById(R.id.ll_search_recover).performClick();
        assertTrue("no export confirmation", Screens.waitFor(
                () -> Screens.showingDialogWith(R.id.tv_confirm_dialog_confirm) != null, 3000));
        Screens.click(Screens.showingDialogWith(R.id.tv_confirm_dialog_confirm), R.id.tv_confirm_dialog_confirm);
        File copy = new File(ChatAppType.DOWNLOAD_DIR, photos.getName());
        assertTrue(copy.getAbsolutePath(), Screens.waitFor(copy::isFile, 10000));
        assertEquals(photos.length(), copy.length());
        assertTrue(!new File(ChatAppType.DOWNLOAD_DIR, backup.getName()).exists());
        assertTrue(!listed.contains(doc.getAbsolutePath()));
    }
}
