package cn.misatix.data.recover.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.recover.core.mvp.reccover.document.DocRecoverListNewActivity;
import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;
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
 * Job 9, finding deleted documents: the tools tab of the main screen opens the document list,
 * which scans the server's document paths for office files and PDFs, lists them and hands the one
 * tapped to an app that opens its kind.
 */
@RunWith(RobolectricTestRunner.class)
public class DocRecoverScreenTest {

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
    public void documentListScansStorageAndOpensTheTappedFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageScanTest.grantStorage(app);
        File root = Environment.getExternalStorageDirectory();
        ScanFilePathBean.FilePathBean docs = new ScanFilePathBean.FilePathBean();
        docs.setScan_all(Arrays.asList("/Documents", "/Download"));
        ScanFilePathBean config = new ScanFilePathBean();
        config.setDocument(docs);
        ConfigUtil.saveScanFilePath(config);
        File report = VideoRecoverScreenTest.file(new File(root, "Documents/work"), "report.pdf", 40 * 1024);
        File sheet = VideoRecoverScreenTest.file(new File(root, "Download"), "budget.xlsx", 36 * 1024);
        // not a document
        File song = VideoRecoverScreenTest.file(new File(root, "Download"), "song.mp3", 50 * 1024);

        Intent started = FindTab.tap(cn.zenravio.imagetotext.ocr.R.id.ll_container_doc);
        assertEquals(DocRecoverListNewActivity.class.getName(), started.getComponent().getClassName());

        FileScanDataDao[] scan = VideoRecoverScreenTest.holdScanOf(app, DocRecoverListNewActivity.class);
        DocRecoverListNewActivity list = Robolectric.buildActivity(DocRecoverListNewActivity.class, started).setup().get();
        assertNotNull(scan[0]);
        assertTrue("scan did not drain", VideoRecoverScreenTest.endWhenDrained(scan[0]));
        boolean filled = Screens.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return list.fileAdapter.getData().size() >= 2;
        }, 10000);
        assertTrue("list not filled: " + list.fileAdapter.getData().size() + " of "
                + scan[0].getSelectBeans().size(), filled);

        List<String> listed = new ArrayList<>();
        for (FileSelectBean bean : list.fileAdapter.getData()) {
            listed.add(bean.getFile().getAbsolutePath());
        }
        assertTrue(listed.toString(), listed.contains(report.getAbsolutePath()));
        assertTrue(listed.toString(), listed.contains(sheet.getAbsolutePath()));
        assertTrue(listed.toString(), !listed.contains(song.getAbsolutePath()));
        assertEquals("手机文档", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());

        int index = listed.indexOf(report.getAbsolutePath());
        assertTrue("row not laid out", Screens.waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(index) != null, 5000));
        list.recyclerView.findViewHolderForAdapterPosition(index).itemView.performClick();
        Intent open = Screens.nextStarted(list, 3000);
        assertNotNull("nothing opened the document", open);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
    }
}
