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

import com.yanzhenjie.album.app.album.AlbumActivity;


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

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

import cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate.PicCommonCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit.EditPicActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picresult.PicResultActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picresultpreview.PicResultPreviewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner.OcrResultActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picscancreate.PicScanCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner.PicScanNewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.takepicture.PicTakePictureActivity;
import cn.daltaro.zldkj.baselibrary.scaner.widget.CompareImageView;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.AccountStore;
import cn.zenravio.backend.BackendServer;
import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.zenravio.imagetotext.ocr.AlbumPicker;
import cn.zenravio.imagetotext.ocr.PhoneMedia;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.imagetotext.ocr.ui.main.fragment.HomePicRepairFragment;
import cn.zenravio.imagetotext.ocr.ui.other.WelActivity;
import cn.zenravio.picture.scanner.spirit.PathConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The scanner's three jobs through the app's screens, against the backend stand-in (tesseract
 * and ImageMagick behind it): text out of a picture (OCR), a document scanned to a saved
 * picture, and a photo repair from the app's start. Where nothing in the app opens a job's first
 * screen, the test starts at that screen (see each test).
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
        // The gallery folder starts empty (it outlives a test in this JVM).
        File[] old = new File(PathConstants.SAVE_DIR).listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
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

    /** The album opens with this picture on the phone; the user picks it there. Gives the screen the create screen opens next. */
    private static Intent pickInAlbum(PicCommonCreateActivity create, String path) {
        PhoneMedia.holding(new File(path));
        Intent album = Screens.nextStarted(create, WAIT);
        assertNotNull("the album opens", album);
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        AlbumPicker.pick(album, 1);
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

    /** A 700x300 photo of a white page on a dark desk with this text in large black letters, as a JPEG file. */
    private String textPicture(String text) throws Exception {
        BufferedImage image = new BufferedImage(700, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(50, 45, 40));
        g.fillRect(0, 0, 700, 300);
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(20, 30, 660, 240);
        g.setColor(java.awt.Color.BLACK);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 72));
        g.drawString(text, 60, 180);
        g.dispose();
        File file = new File(app.getCacheDir(), "text_" + System.nanoTime() + ".jpg");
        ImageIO.write(image, "jpg", file);
        return file.getAbsolutePath();
    }

    /**
     * Job 1: crop a picture, get its text from the OCR service (tesseract reads the picture),
     * see and copy the text. The app's start brings the OCR service's token with the common
     * settings; nothing in the app opens the scan screen in OCR mode (13), so the test goes there
     * after the start.
     */
    @Test
    public void ocrReadsTheTextOfThePictureAndCopiesIt() throws Exception {
        // A fresh install: no OCR token is stored until the start, once the privacy terms are agreed.
        assertEquals("", SPCommonUtil.get("baidu_ocr_token", ""));
        WelActivity welcome = Robolectric.buildActivity(WelActivity.class).setup().get();
        Screens.click(ShadowDialog.getLatestDialog(), cn.zenravio.imagetotext.ocr.R.id.tv_agree);
        assertNotNull("the start opens the main screen", Screens.nextStartedAsTimePasses(welcome, WAIT));
        Screens.waitFor(() -> !"".equals(SPCommonUtil.get("baidu_ocr_token", "")), WAIT);

        PicScanNewActivity scan = Robolectric.buildActivity(PicScanNewActivity.class,
                scanIntent(app, 13, textPicture("INVOICE 7305"))).setup().get();
        Screens.waitFor(() -> scan.cropView.getBitmap() != null, WAIT);
        scan.findViewById(R.id.ll_container_submit).performClick();
        clickInLatestDialog("确认");

        Intent next = Screens.nextStarted(scan, WAIT);
        assertNotNull("the OCR result screen opens", next);
        assertEquals(OcrResultActivity.class.getName(), next.getComponent().getClassName());
        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, next).setup().get();
        String shown = ((TextView) result.findViewById(R.id.tv_ocr_result)).getText().toString();
        assertTrue("shown: " + shown, shown.contains("INVOICE") && shown.contains("7305"));

        // The service got the cropped picture in Chinese/English mode; the upload went to OSS.
        assertEquals("CHN_ENG", backend.state.scanner.ocrRequests.get(0).get("language_type"));
        assertTrue(backend.state.scanner.objects.keySet().stream().anyMatch(k -> k.startsWith("scan/101/")));
        Screens.waitFor(() -> backend.state.scanner.appNum.containsKey(user.id + ":101"), WAIT);
        assertEquals(Integer.valueOf(1), backend.state.scanner.appNum.get(user.id + ":101"));

        result.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Job 2: find the document's corners, crop and filter it, save it to the gallery folder.
     * Only the home pages MainActivity doesn't show (HomeFragment, HomeWxChatFragment, which nothing
     * creates) open the create screen for "文件扫描" (type 20), so the test starts there.
     */
    @Test
    public void documentScanIsCroppedFilteredAndSaved() throws Exception {
        // The "文件扫描" entry (type 20) goes straight to the album, no login or quota.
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

    /** Job 3, from the app's start: a photo's contrast is enhanced by the server and saved. */
    @Test
    public void photoRepairFromTheHomePageIsProcessedSavedAndKeepsTheFreeLimit() throws Exception {
        // The server's page setting for this channel and version picks the picture-repair home.
        SPCommonUtil.set("check_mode", 0);
        SPCommonUtil.set("page_show_json", "[{\"channel\":\"" + HttpDataChannelUtil.getChannel(null)
                + "\",\"version\":\">=1.0\",\"page_status\":\"7\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.homeFragment instanceof HomePicRepairFragment);
        // Its "增强对比度" tool (type 5) opens the create screen.
        Screens.waitFor(() -> false, 600);
        main.homeFragment.getView().findViewById(cn.zenravio.imagetotext.ocr.R.id.ll_container_dbd).performClick();
        Intent open = Screens.nextStarted(main, WAIT);
        assertNotNull("the tool opens its create screen", open);
        PicCommonCreateActivity create = Robolectric.buildActivity(PicCommonCreateActivity.class, open).setup().get();
        create.findViewById(R.id.btn_submit).performClick();
        // The usage check (116) answers the free try; the trial dialog's try button opens the album.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "免费体验") != null, WAIT);
        clickInLatestDialog("免费体验");
        Intent picked = pickInAlbum(create, twoGreysPicture());
        assertEquals(PicScanNewActivity.class.getName(), picked.getComponent().getClassName());
        PicScanNewActivity scan = Robolectric.buildActivity(PicScanNewActivity.class, picked).setup().get();
        Screens.waitFor(() -> scan.cropView.getBitmap() != null, WAIT);
        scan.findViewById(R.id.ll_container_submit).performClick();
        clickInLatestDialog("确认");

        Intent next = Screens.nextStarted(scan, WAIT);
        assertNotNull("the repaired picture opens", next);
        assertEquals(PicResultPreviewActivity.class.getName(), next.getComponent().getClassName());
        Map<String, String> request = backend.state.scanner.processRequests.get(0);
        assertEquals("116", request.get("fn_type"));
        byte[] uploaded = backend.state.scanner.objects.get(request.get("img_url").replaceFirst(".*/oss/", ""));

        PicResultPreviewActivity preview = Robolectric.buildActivity(PicResultPreviewActivity.class, next).setup().get();
        preview.findViewById(R.id.ll_container_save).performClick();
        clickInLatestDialog("确认");
        Intent done = Screens.nextStarted(preview, WAIT);
        assertNotNull("the saved page opens", done);
        assertEquals(PicResultActivity.class.getName(), done.getComponent().getClassName());
        File[] saved = new File(PathConstants.SAVE_DIR).listFiles();
        assertEquals(1, saved.length);
        // ImageMagick's contrast moved the greys away from the middle grey: the saved photo is the
        // uploaded one with a wider spread, not the same picture.
        BufferedImage before = ImageIO.read(new ByteArrayInputStream(uploaded));
        BufferedImage after = ImageIO.read(saved[0]);
        assertEquals(before.getWidth(), after.getWidth());
        assertEquals(before.getHeight(), after.getHeight());
        assertTrue("spread " + spread(before) + " -> " + spread(after), spread(after) > spread(before) + 15);

        // The free use is spent: the next repair is refused with the server's message.
        PicScanNewActivity again = Robolectric.buildActivity(PicScanNewActivity.class, scanIntent(app, 5, twoGreysPicture())).setup().get();
        Screens.waitFor(() -> again.cropView.getBitmap() != null, WAIT);
        again.findViewById(R.id.ll_container_submit).performClick();
        clickInLatestDialog("确认");
        Screens.waitFor(() -> "您当前使用次数已达上限".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        assertEquals("您当前使用次数已达上限", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.state.scanner.processRequests.size());
    }

    /** With the camera allowed and storage not, the photo scanner's camera request opens the camera screen. */
    @Test
    public void cameraRequestOfThePhotoScannerAsksForTheCamera() {
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PicScanCreateActivity create = Robolectric.buildActivity(PicScanCreateActivity.class).setup().get();
        create.mPresenter.requestCameraPermission();
        Intent next = Screens.nextStarted(create, WAIT);
        assertNotNull("the camera screen opens", next);
        assertEquals(PicTakePictureActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The before/after slider made in code draws the two pictures it is given, with its divider icon. */
    @Test
    public void compareViewMadeInCodeDrawsItsPictures() {
        CompareImageView view = new CompareImageView(app);
        view.setImageResources(R.mipmap.ic_eg_rx1_2, R.mipmap.ic_eg_rx1_1);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(new Canvas(Bitmap.createBitmap(300, Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888)));
        assertNotNull(view.iconBitmap);
    }

    /** A 300x400 photo: a light grey (170) page with a dark grey (90) block on a black desk, as a JPEG file. */
    private String twoGreysPicture() throws Exception {
        BufferedImage image = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(10, 10, 10));
        g.fillRect(0, 0, 300, 400);
        g.setColor(new java.awt.Color(170, 170, 170));
        g.fillRect(20, 20, 260, 360);
        g.setColor(new java.awt.Color(90, 90, 90));
        g.fillRect(60, 60, 180, 140);
        g.dispose();
        File file = new File(app.getCacheDir(), "photo_" + System.nanoTime() + ".jpg");
        ImageIO.write(image, "jpg", file);
        return file.getAbsolutePath();
    }

    /** The mean distance of the picture's greys from the middle grey (128), on a 10x10 grid. */
    private static int spread(BufferedImage image) {
        int sum = 0;
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                int grey = new java.awt.Color(image.getRGB((2 * i + 1) * image.getWidth() / 20,
                        (2 * j + 1) * image.getHeight() / 20)).getGreen();
                sum += Math.abs(grey - 128);
            }
        }
        return sum / 100;
    }
}
