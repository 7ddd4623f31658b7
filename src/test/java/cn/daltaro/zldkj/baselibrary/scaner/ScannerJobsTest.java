package cn.daltaro.zldkj.baselibrary.scaner;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate.PicCommonCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit.EditPicActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picresult.PicResultActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picresultpreview.PicResultPreviewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner.OcrResultActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner.PicScanNewActivity;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.http.DataManager;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.AccountStore;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.fragment.HomePicRepairFragment;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.PathConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The scanner's three jobs through its own screens, against the backend stand-in: text out of a
 * picture (OCR), a document scanned to a saved picture, and a photo repair.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerJobsTest {
    private static final long WAIT = 20000;
    private BackendServer backend;
    private Application app;
    private AccountStore.User user;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A phone with OpenGL ES 2.0, which the filter screen's GPUImage asks for.
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // A signed-in user: the backend knows the token, the app has it stored.
        synchronized (backend.state.account) {
            user = backend.state.account.userFor("qq", "scanner-test");
        }
        backend.state.tokens.put("scanner-token", user.id);
        SPUserUitl.set(SPUserUitl.TOKEN, "scanner-token");
        SPUserUitl.set(SPUserUitl.USER_ID, String.valueOf(user.id));
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    /** A 300x400 light page with a dark 200x280 document on it, as a JPEG file. */
    private String documentPicture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(235, 235, 235));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(40, 40, 60));
        canvas.drawRect(50, 60, 250, 340, paint);
        File file = new File(app.getCacheDir(), "doc_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }

    /** Clicks the button with this text in the latest dialog. */
    private static void clickInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        View button = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("dialog button " + text, button);
        button.performClick();
        Screens.waitFor(() -> true, 0);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The create screen of one job, opened with the bundle the home page gives it. */
    private PicCommonCreateActivity startCreateScreen(String title, int type) {
        ArrayList<Integer> examples = new ArrayList<>();
        examples.add(R.mipmap.ic_eg_rx1_1);
        examples.add(R.mipmap.ic_eg_rx1_2);
        Intent intent = new Intent(app, PicCommonCreateActivity.class)
                .putExtras(PicCommonCreateActivity.buildBundle(title, type, examples, "", null));
        return Robolectric.buildActivity(PicCommonCreateActivity.class, intent).setup().get();
    }

    /** The album opens; the user picks this picture in it. Gives the screen the create screen opens next. */
    private static Intent pickInAlbum(PicCommonCreateActivity create, String path) {
        Intent album = Screens.nextStarted(create, WAIT);
        assertNotNull("the album opens", album);
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        AlbumFile file = new AlbumFile();
        file.setPath(path);
        file.setMimeType("image/jpeg");
        file.setSize(new File(path).length());
        ArrayList<AlbumFile> chosen = new ArrayList<>();
        chosen.add(file);
        AlbumActivity.sResult.onAction(chosen);
        Intent next = Screens.nextStarted(create, WAIT);
        assertNotNull("a screen opens with the picked picture", next);
        return next;
    }

    private static Intent scanIntent(Context context, int fromType, String path) {
        Intent intent = new Intent(context, PicScanNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(PicScanNewActivity.KEY_FROM, fromType);
        bundle.putString(PicScanNewActivity.KEY_PATH_DATA, path);
        intent.putExtras(bundle);
        return intent;
    }

    /** Job 1: crop a picture, get its text from the OCR service, copy it. */
    @Test
    public void ocrReadsTheCroppedPictureAndCopiesTheText() throws Exception {
        backend.state.scanner.ocrWords.add("发票号码 0412");
        backend.state.scanner.ocrWords.add("合计 128.00");
        // The OCR service's access token, which the app keeps under "baidu_ocr_token".
        String token = DataManager.getInstance().getBaiduOCRToken("client_credentials", "ocr-app", "ocr-secret")
                .blockingFirst().getData().getAccess_token();
        SPCommonUtil.set("baidu_ocr_token", token);

        PicScanNewActivity scan = Robolectric.buildActivity(PicScanNewActivity.class, scanIntent(app, 13, documentPicture())).setup().get();
        Screens.waitFor(() -> scan.cropView.getBitmap() != null, WAIT);
        scan.findViewById(R.id.ll_container_submit).performClick();
        clickInLatestDialog("确认");

        Intent next = Screens.nextStarted(scan, WAIT);
        assertNotNull("the OCR result screen opens", next);
        assertEquals(OcrResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("发票号码 0412\n合计 128.00\n", next.getStringExtra(OcrResultActivity.KEY_DATA));

        // The service got the cropped picture in Chinese/English mode; the upload went to OSS.
        assertEquals(1, backend.state.scanner.ocrRequests.size());
        assertEquals("CHN_ENG", backend.state.scanner.ocrRequests.get(0).get("language_type"));
        assertTrue(backend.state.scanner.objects.keySet().stream().anyMatch(k -> k.startsWith("scan/101/")));
        Screens.waitFor(() -> backend.state.scanner.appNum.containsKey(user.id + ":101"), WAIT);
        assertEquals(Integer.valueOf(1), backend.state.scanner.appNum.get(user.id + ":101"));

        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, next).setup().get();
        result.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("发票号码 0412\n合计 128.00\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Job 2: find the document's corners, crop and filter it, save it to the gallery folder. */
    @Test
    public void documentScanIsCroppedFilteredAndSaved() throws Exception {
        // The "文件扫描" entry of the home pages (type 20) goes straight to the album, no login or quota.
        PicCommonCreateActivity create = startCreateScreen("文件扫描", 20);
        create.findViewById(R.id.btn_submit).performClick();
        Intent intent = pickInAlbum(create, documentPicture());
        assertEquals(EditPicActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(20, intent.getIntExtra(EditPicActivity.KEY_FROM, -1));
        EditPicActivity edit = Robolectric.buildActivity(EditPicActivity.class, intent).setup().get();
        Screens.waitFor(() -> edit.cropView.getBitmap() != null, WAIT);

        // "Auto" finds the document on the page.
        edit.findViewById(R.id.ll_container_ts).performClick();
        Screens.waitFor(() -> "全选".contentEquals(edit.toggleText.getText()), WAIT);
        // A user's second tap comes later than the screen's 500 ms double-tap guard.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        edit.findViewById(R.id.ll_container_submit).performClick();

        Intent next = Screens.nextStarted(edit, WAIT);
        assertNotNull("the preview opens", next);
        assertEquals(PicResultPreviewActivity.class.getName(), next.getComponent().getClassName());
        PicBean bean = (PicBean) next.getSerializableExtra(PicResultPreviewActivity.KEY_PATH_DATA);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(bean.getOpPicPath(), opts);
        // The crop is the document (200x280), not the page.
        assertTrue("width " + opts.outWidth, Math.abs(opts.outWidth - 200) <= 6);
        assertTrue("height " + opts.outHeight, Math.abs(opts.outHeight - 280) <= 6);
        long scannedLength = new File(bean.getOpPicPath()).length();

        PicResultPreviewActivity preview = Robolectric.buildActivity(PicResultPreviewActivity.class, next).setup().get();
        preview.findViewById(R.id.ll_container_save).performClick();
        clickInLatestDialog("确认");
        Intent done = Screens.nextStarted(preview, WAIT);
        assertNotNull("the saved page opens", done);
        assertEquals(PicResultActivity.class.getName(), done.getComponent().getClassName());
        File[] saved = new File(PathConstants.SAVE_DIR).listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertEquals(scannedLength, saved[0].length());
    }

    /** Job 3: a photo is uploaded and repaired (sharpen); a second one past the free use is refused. */
    @Test
    public void photoRepairUploadsProcessesAndKeepsTheFreeLimit() throws Exception {
        // The picture-repair home page's "照片恢复清晰" tool opens the create screen (type 1).
        HomePicRepairFragment page = HomePicRepairFragment.newInstance();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Screens.waitFor(() -> false, 300);
        page.getView().findViewById(cn.zenravio.imagetotext.ocr.R.id.ll_container_pic_repair).performClick();
        Intent open = Screens.nextStarted(host, WAIT);
        assertNotNull("the tool opens its create screen", open);
        PicCommonCreateActivity create = Robolectric.buildActivity(PicCommonCreateActivity.class, open).setup().get();
        create.findViewById(R.id.btn_submit).performClick();
        // The usage check (113) answers the free try; the trial dialog's try button opens the album.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "免费体验") != null, WAIT);
        clickInLatestDialog("免费体验");
        Intent picked = pickInAlbum(create, documentPicture());
        assertEquals(PicScanNewActivity.class.getName(), picked.getComponent().getClassName());
        assertEquals(1, picked.getIntExtra(PicScanNewActivity.KEY_FROM, -1));
        PicScanNewActivity scan = Robolectric.buildActivity(PicScanNewActivity.class, picked).setup().get();
        Screens.waitFor(() -> scan.cropView.getBitmap() != null, WAIT);
        scan.findViewById(R.id.ll_container_submit).performClick();
        clickInLatestDialog("确认");

        Intent next = Screens.nextStarted(scan, WAIT);
        assertNotNull("the repaired picture opens", next);
        assertEquals(PicResultPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(PicResultPreviewActivity.KEY_FROM, -1));
        PicBean bean = (PicBean) next.getSerializableExtra(PicResultPreviewActivity.KEY_PATH_DATA);
        assertNotNull(BitmapFactory.decodeFile(bean.getOpPicPath()));

        assertEquals(1, backend.state.scanner.processRequests.size());
        Map<String, String> request = backend.state.scanner.processRequests.get(0);
        assertEquals("113", request.get("fn_type"));
        assertTrue(request.get("img_url").contains("/oss/scan/113/"));
        assertEquals(1, backend.state.scanner.used(user.id, "113"));

        // The free use is spent: the next repair is refused with the server's message.
        PicScanNewActivity again = Robolectric.buildActivity(PicScanNewActivity.class, scanIntent(app, 1, documentPicture())).setup().get();
        Screens.waitFor(() -> again.cropView.getBitmap() != null, WAIT);
        again.findViewById(R.id.ll_container_submit).performClick();
        clickInLatestDialog("确认");
        Screens.waitFor(() -> "您当前使用次数已达上限".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        assertEquals("您当前使用次数已达上限", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.state.scanner.processRequests.size());
    }
}
