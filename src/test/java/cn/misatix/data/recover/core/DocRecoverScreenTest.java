package cn.misatix.data.recover.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.recover.core.mvp.reccover.document.DocRecoverAnimFilterDeleteActivity;
import cn.misatix.data.recover.core.mvp.reccover.document.DocRecoverListNewActivity;
import cn.misatix.data.recover.core.mvp.reccover.document.DocRecoverListOldActivity;
import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;
import cn.misatix.recover.business.ad.mvp.successedpage.RecoverSuccessActivity;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.picture.scanner.spirit.ConfigUtil;
import cn.zenravio.picture.scanner.spirit.ScanEntryLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 9, finding deleted documents: the tools tab of the main screen opens the document list,
 * which scans the server's document paths for office files and PDFs, lists them and hands the one
 * tapped to an app that opens its kind; a signed-in member ticks one and exports it to the
 * recovery folder, and the recovery success page opens through its deep link and names that folder.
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
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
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
        File slides = VideoRecoverScreenTest.file(new File(root, "Download"), "pitch.pptx", 44 * 1024);
        // not a document
        File song = VideoRecoverScreenTest.file(new File(root, "Download"), "song.mp3", 50 * 1024);

        VideoRecoverScreenTest.signInMember(backend);

        Intent started = FindTab.tap(cn.zenravio.imagetotext.ocr.R.id.ll_container_doc);
        // the main screen fetched the user's details: a member
        assertTrue("membership not known", Screens.waitFor(SimplifyUtil::checkIsGoh, 5000));
        assertEquals(DocRecoverListNewActivity.class.getName(), started.getComponent().getClassName());

        FileScanDataDao[] scan = VideoRecoverScreenTest.holdScanOf(app, DocRecoverListNewActivity.class);
        DocRecoverListNewActivity list = Robolectric.buildActivity(DocRecoverListNewActivity.class, started).setup().get();
        assertNotNull(scan[0]);
        assertTrue("scan did not drain", VideoRecoverScreenTest.endWhenDrained(scan[0]));
        boolean filled = Screens.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return list.fileAdapter.getData().size() >= 3;
        }, 10000);
        assertTrue("list not filled: " + list.fileAdapter.getData().size() + " of "
                + scan[0].getSelectBeans().size(), filled);

        List<String> listed = new ArrayList<>();
        for (FileSelectBean bean : list.fileAdapter.getData()) {
            listed.add(bean.getFile().getAbsolutePath());
        }
        assertTrue(listed.toString(), listed.contains(report.getAbsolutePath()));
        assertTrue(listed.toString(), listed.contains(sheet.getAbsolutePath()));
        assertTrue(listed.toString(), listed.contains(slides.getAbsolutePath()));
        assertTrue(listed.toString(), !listed.contains(song.getAbsolutePath()));
        assertEquals("手机文档", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());

        int index = listed.indexOf(report.getAbsolutePath());
        // the scan's order varies and the list may not show every row: scroll to the report's
        list.recyclerView.scrollToPosition(index);
        assertTrue("row not laid out", Screens.waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(index) != null, 5000));
        list.recyclerView.findViewHolderForAdapterPosition(index).itemView.performClick();
        Intent open = Screens.nextStarted(list, 3000);
        assertNotNull("nothing opened the document", open);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());

        // tick the report and export it
        list.recyclerView.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.ck_select).performClick();
        Screens.waitFor(() -> false, 600);
        list.findViewById(R.id.ll_recover).performClick();
        assertTrue("no export confirmation", Screens.waitFor(
                () -> Screens.showingDialogWith(R.id.tv_confirm_dialog_confirm) != null, 3000));
        Screens.click(Screens.showingDialogWith(R.id.tv_confirm_dialog_confirm), R.id.tv_confirm_dialog_confirm);
        File copy = new File(ChatAppType.DOCUMENTS_DIR, report.getName());
        assertTrue(copy.getAbsolutePath(), Screens.waitFor(copy::isFile, 10000));
        assertEquals(report.length(), copy.length());
        assertTrue(!new File(ChatAppType.DOCUMENTS_DIR, sheet.getName()).exists());

        // the progress stays up a moment, then the success page's deep link opens
        Intent[] done = new Intent[1];
        assertTrue("no success page", Screens.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = Shadows.shadowOf(list).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction()) && next.getData() != null) {
                done[0] = next;
            }
            return done[0] != null;
        }, 10000));
        assertEquals(RecoverSuccessActivity.class.getName(),
                app.getPackageManager().resolveActivity(done[0], 0).activityInfo.name);
        RecoverSuccessActivity success = Robolectric.buildActivity(RecoverSuccessActivity.class, done[0]).setup().get();
        assertEquals("recover_success_recover", success.sourceType);
        assertEquals("1", success.fileNum);
        assertTrue(success.tvContent.getText().toString(), success.tvContent.getText().toString().contains("1"));
        // the hint names the folder the copy is in
        assertEquals(View.VISIBLE, success.tvHit.getVisibility());
        assertEquals("可在文件管理 Documents/数据恢复 中查看", success.tvHit.getText().toString());
    }

    @Test
    public void oldDocumentListSelectsEveryFileOnSelectAll() throws Exception {
        DocRecoverListOldActivity list = scanOldList(2);
        assertEquals(2, list.fileAdapter.getData().size());
        assertEquals("全选", list.rightText.getText().toString());

        // the finished scan's button selects every file listed
        list.rightText.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("全不选", list.rightText.getText().toString());
        for (FileSelectBean bean : list.fileAdapter.getData()) {
            assertTrue(bean.getFile().getName(), bean.isSelected());
        }

        // and again selects none
        list.rightText.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("全选", list.rightText.getText().toString());
        assertEquals(2, list.fileAdapter.getData().size());
        for (FileSelectBean bean : list.fileAdapter.getData()) {
            assertTrue(bean.getFile().getName(), !bean.isSelected());
        }
    }

    @Test
    public void exportOnAnEmptyOldDocumentListOnlySaysThereIsNothingToExport() throws Exception {
        DocRecoverListOldActivity list = scanOldList(0);
        assertTrue(list.fileAdapter.getData().isEmpty());
        while (Shadows.shadowOf(list).getNextStartedActivity() != null) {
            // screens the list opened while scanning are not part of this check
        }

        ShadowToast.reset();
        list.findViewById(R.id.ll_recover).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // one toast, and no login screen for the signed-out user
        assertEquals("暂无可导出的照片", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void filterDeleteScreenScansForDocuments() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageScanTest.grantStorage(app);
        File dir = new File(Environment.getExternalStorageDirectory(), "Documents");
        File report = VideoRecoverScreenTest.file(dir, "report.pdf", 40 * 1024);
        // not a document
        File clip = VideoRecoverScreenTest.file(dir, "clip.mp4", 40 * 1024);

        Intent intent = new Intent(app, DocRecoverAnimFilterDeleteActivity.class);
        intent.putExtra(DocRecoverAnimFilterDeleteActivity.KEY_FOR_PATHS, new ArrayList<>(Arrays.asList(dir.getAbsolutePath())));
        FileScanDataDao[] scan = VideoRecoverScreenTest.holdScanOf(app, DocRecoverAnimFilterDeleteActivity.class);
        Robolectric.buildActivity(DocRecoverAnimFilterDeleteActivity.class, intent).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue("scan did not drain", VideoRecoverScreenTest.endWhenDrained(scan[0]));

        List<String> found = new ArrayList<>();
        for (FileSelectBean bean : scan[0].getSelectBeans()) {
            found.add(bean.getFile().getAbsolutePath());
        }
        assertTrue(found.toString(), found.contains(report.getAbsolutePath()));
        assertTrue(found.toString(), !found.contains(clip.getAbsolutePath()));
    }

    /**
     * Opens the old document list from the tools tab's entry, on storage holding the first
     * {@code documents} of a PDF and a spreadsheet beside a song, and waits for its scan to end.
     */
    private static DocRecoverListOldActivity scanOldList(int documents) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageScanTest.grantStorage(app);
        File root = Environment.getExternalStorageDirectory();
        ScanFilePathBean.FilePathBean docs = new ScanFilePathBean.FilePathBean();
        docs.setScan_all(Arrays.asList("/Documents"));
        ScanFilePathBean config = new ScanFilePathBean();
        config.setDocument(docs);
        ConfigUtil.saveScanFilePath(config);
        if (documents > 0) {
            VideoRecoverScreenTest.file(new File(root, "Documents/work"), "report.pdf", 40 * 1024);
        }
        if (documents > 1) {
            VideoRecoverScreenTest.file(new File(root, "Documents"), "budget.xlsx", 36 * 1024);
        }
        // not a document
        VideoRecoverScreenTest.file(new File(root, "Documents"), "song.mp3", 36 * 1024);

        // the tools tab's entry with the server's page setting for the old recovery lists
        // (find_detail_page_status 1)
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ScanEntryLauncher.openDoc(home, 1, "手机文档", 1);
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(DocRecoverListOldActivity.class.getName(), started.getComponent().getClassName());

        FileScanDataDao[] scan = VideoRecoverScreenTest.holdScanOf(app, DocRecoverListOldActivity.class);
        DocRecoverListOldActivity list = Robolectric.buildActivity(DocRecoverListOldActivity.class, started).setup().get();
        assertNotNull(scan[0]);
        assertTrue("scan did not drain", VideoRecoverScreenTest.endWhenDrained(scan[0]));
        Screens.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return list.scanFinished && list.fileAdapter.getData().size() == documents;
        }, 20000);
        assertTrue("scan not ended", list.scanFinished);
        return list;
    }
}
