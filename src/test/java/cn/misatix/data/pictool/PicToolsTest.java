package cn.misatix.data.pictool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.misatix.data.pictool.mvp.common.activity.PDFPreviewActivity;
import cn.misatix.data.pictool.mvp.compress.PicCompressActivity;
import cn.misatix.data.pictool.mvp.format.PicFormatActivity;
import cn.misatix.data.pictool.mvp.size.PicSizeAcitivty;
import cn.misatix.data.pictool.mvp.splicing.activity.Pic2PdfActivity;
import cn.misatix.data.pictool.mvp.splicing.activity.PicsSplicingActivity;
import cn.misatix.data.pictool.mvp.splicing.activity.PicsSplicingCreateActivity;
import cn.misatix.data.pictool.widget.CompareImageView;
import cn.zenravio.backend.AccountStore;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.AlbumPicker;
import cn.zenravio.imagetotext.ocr.PhoneMedia;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.imagetotext.ocr.ui.main.fragment.HomePicRepairFragment;
import cn.zenravio.picture.scanner.spirit.AppPaths;
import cn.zenravio.picture.scanner.spirit.PathConfig;
import cn.zenravio.picture.scanner.spirit.StoragePaths;

import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * The picture tools as a user runs them from the picture home of the main screen: pictures to
 * PDF, stitching and resizing, each picking its pictures in the album. Compressing and converting
 * have no entry in the app, so they start at their own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PicToolsTest {
    private static final long WAIT = 15000;
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the "all files" check reads the first external volume and the app's op mode
        ShadowEnvironment.addExternalDir("emulated");
        int uid = app.getApplicationInfo().uid;
        Shadows.shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A camera-like JPEG picture of the given size in the phone's camera folder, written with the JDK. */
    private static File picture(String name, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.ORANGE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLUE);
        g.fillRect(0, 0, width / 2, height / 2);
        g.dispose();
        Random noise = new Random(width * 31L + height);
        for (int y = 0; y < height; y += 2) {
            for (int x = 0; x < width; x += 2) {
                image.setRGB(x, y, image.getRGB(x, y) ^ noise.nextInt(0x202020));
            }
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File file = new File(dir, name);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** The main screen with the picture home, as the server's page setting for this channel and version picks it. */
    private static MainActivity pictureHome() {
        SPCommonUtil.set("check_mode", 0);
        SPCommonUtil.set("page_show_json", "[{\"channel\":\"" + HttpDataChannelUtil.getChannel(null)
                + "\",\"version\":\">=1.0\",\"page_status\":\"7\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> false, 300);
        assertTrue(String.valueOf(main.homeFragment), main.homeFragment instanceof HomePicRepairFragment);
        return main;
    }

    /** Taps a view (later than the 500 ms double-tap guard) and gives the screen it opened. */
    private static Intent tap(Activity from, View root, int id) {
        Screens.waitFor(() -> false, 600);
        root.findViewById(id).performClick();
        Intent next = Screens.nextStarted(from, WAIT);
        assertNotNull("nothing opened", next);
        return next;
    }

    /** The album opened by the tap lists the phone's pictures, these; the user picks them all there. */
    private static void pickInAlbum(Activity from, View root, int id, File... pictures) {
        PhoneMedia.holding(pictures);
        Intent album = tap(from, root, id);
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        AlbumPicker.pick(album, pictures.length);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The newest file of the folder whose name starts with prefix, once the screen told of it. */
    private static File made(String dir, String prefix, String toast) {
        assertTrue("no toast " + toast, Screens.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()), WAIT));
        File[] found = new File[1];
        Screens.waitFor(() -> {
            File[] files = new File(dir).listFiles((d, n) -> n.startsWith(prefix));
            if (files != null && files.length > 0) {
                found[0] = files[files.length - 1];
                return found[0].length() > 0;
            }
            return false;
        }, WAIT);
        assertNotNull("no " + prefix + " file in " + dir, found[0]);
        return found[0];
    }

    @Test
    public void picturesToPdfMakesOnePagePerPictureAndTheSavedPdfHasThem() throws Exception {
        File[] pictures = {picture("p1.jpg", 300, 400), picture("p2.jpg", 500, 200), picture("p3.jpg", 200, 200)};
        AccountStore.User user = backend.state.account.userFor("2", "openid-of-a-pdf-user");
        backend.state.tokens.put("token-of-a-pdf-user", user.id);
        SPUserUitl.set("token", "token-of-a-pdf-user");
        MainActivity main = pictureHome();

        pickInAlbum(main, main.homeFragment.getView(), R.id.ll_container_pdf, pictures);
        Pic2PdfActivity pdf = open(Pic2PdfActivity.class, Screens.nextStarted(main, WAIT));
        Intent preview = tap(pdf, pdf.getWindow().getDecorView(), R.id.ll_container_save);

        // the preview saves the PDF under the name the user types (saving asks for a signed-in user)
        PDFPreviewActivity shown = open(PDFPreviewActivity.class, preview);
        shown.findViewById(R.id.ll_container_save).performClick();
        Screens.waitFor(() -> false, 100);
        Dialog export = Screens.latestDialog();
        ((TextView) export.findViewById(R.id.et_dialog_input)).setText("行程单");
        Screens.click(export, R.id.tv_dialog_confirm);

        File saved = new File(AppPaths.SAVE_DIR, "行程单.pdf");
        assertTrue(Screens.waitFor(() -> ("已保存至：" + saved.getAbsolutePath()).equals(ShadowToast.getTextOfLatestToast()), WAIT));
        PdfReader reader = new PdfReader(saved.getAbsolutePath());
        assertEquals(3, reader.getNumberOfPages());
        for (int page = 1; page <= 3; page++) {
            assertNotNull("page " + page + " holds no picture", reader.getPageResources(page).getAsDict(PdfName.XOBJECT));
        }
        reader.close();
    }

    @Test
    public void savingAPdfLeavesNoDialogOnTheScreen() throws Exception {
        File picture = picture("d1.jpg", 300, 400);
        AccountStore.User user = backend.state.account.userFor("2", "openid-of-a-pdf-saver");
        backend.state.tokens.put("token-of-a-pdf-saver", user.id);
        SPUserUitl.set("token", "token-of-a-pdf-saver");
        MainActivity main = pictureHome();
        pickInAlbum(main, main.homeFragment.getView(), R.id.ll_container_pdf, picture);
        Pic2PdfActivity pdf = open(Pic2PdfActivity.class, Screens.nextStarted(main, WAIT));
        PDFPreviewActivity shown = open(PDFPreviewActivity.class, tap(pdf, pdf.getWindow().getDecorView(), R.id.ll_container_save));
        shown.findViewById(R.id.ll_container_save).performClick();
        Screens.waitFor(() -> false, 100);
        Dialog export = Screens.latestDialog();
        ((TextView) export.findViewById(R.id.et_dialog_input)).setText("收据");
        Screens.click(export, R.id.tv_dialog_confirm);

        File saved = new File(AppPaths.SAVE_DIR, "收据.pdf");
        assertTrue(Screens.waitFor(() -> ("已保存至：" + saved.getAbsolutePath()).equals(ShadowToast.getTextOfLatestToast()), WAIT));
        Screens.waitFor(() -> false, 300);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a dialog stays over the saved PDF", dialog.isShowing());
        }
    }

    @Test
    public void stitchingTopToBottomKeepsTheWidestWidthAndAddsTheHeights() throws Exception {
        File first = picture("s1.jpg", 200, 100);
        File second = picture("s2.jpg", 100, 100);
        MainActivity main = pictureHome();

        PicsSplicingCreateActivity create = open(PicsSplicingCreateActivity.class,
                tap(main, main.homeFragment.getView(), R.id.ll_container_big_pic_spling));
        pickInAlbum(create, create.getWindow().getDecorView(), R.id.btn_submit, first, second);
        PicsSplicingActivity stitch = open(PicsSplicingActivity.class, Screens.nextStarted(create, WAIT));
        stitch.findViewById(R.id.ll_container_save).performClick();

        BufferedImage result = ImageIO.read(made(StoragePaths.saveDir, "拼图_", "保存成功，请前往相册查看"));
        assertEquals(200, result.getWidth());
        assertEquals(100 + 200, result.getHeight());
    }

    @Test
    public void resizingKeepsTheProportionsTypedInTheWidthAndAnEmptiedWidthAsksForASize() throws Exception {
        File source = picture("r1.jpg", 400, 300);
        MainActivity main = pictureHome();

        PicSizeAcitivty resize = open(PicSizeAcitivty.class, tap(main, main.homeFragment.getView(), R.id.ll_container_fd));
        pickInAlbum(resize, resize.getWindow().getDecorView(), R.id.ll_add_pic, source);
        // a size typed and then emptied is no size
        resize.widthEdit.setText("300");
        resize.widthEdit.setText("");
        assertEquals("", resize.heightEdit.getText().toString());
        resize.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入要修改的尺寸大小", ShadowToast.getTextOfLatestToast());

        resize.widthEdit.setText("200");
        assertEquals("150", resize.heightEdit.getText().toString());
        resize.findViewById(R.id.tv_submit).performClick();

        BufferedImage result = ImageIO.read(made(StoragePaths.saveDir, "改尺寸_", "修改尺寸成功，请前往相册查看"));
        assertEquals(200, result.getWidth());
        assertEquals(150, result.getHeight());
    }

    @Test
    public void compressingWritesASmallerJpegCopyToTheSaveFolder() throws Exception {
        File source = picture("c1.jpg", 320, 240);
        PicCompressActivity compress = Robolectric.buildActivity(PicCompressActivity.class).setup().get();

        pickInAlbum(compress, compress.getWindow().getDecorView(), R.id.ll_add_pic, source);
        compress.findViewById(R.id.tv_submit).performClick();

        File result = made(PathConfig.savePath, "压缩_", "压缩成功，请前往相册查看");
        assertTrue(result.getName().endsWith("c1.jpg"));
        assertTrue(result.length() + " >= " + source.length(), result.length() < source.length());
        assertEquals(320, ImageIO.read(result).getWidth());
    }

    /** The compare view takes the height of a newly set pair's shape, here 3:1 after 3:2. */
    @Test
    public void theCompareViewTakesTheShapeOfANewPair() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CompareImageView compare = new CompareImageView(screen, Robolectric.buildAttributeSet().build());
        compare.setCompareResIds(R.mipmap.ic_h_bg_item1, R.mipmap.ic_h_bg_item1);
        screen.setContentView(compare, new android.view.ViewGroup.LayoutParams(600, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        int first = compare.getHeight();
        assertEquals(600 * compare.oldBitmap.getHeight() / compare.oldBitmap.getWidth(), first);
        compare.setCompareResIds(R.mipmap.banner3, R.mipmap.banner3);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(first + " then " + compare.getHeight(), compare.getHeight() < first);
        assertEquals(600 * compare.oldBitmap.getHeight() / compare.oldBitmap.getWidth(), compare.getHeight());
    }

    @Test
    public void convertingToPngWritesAPngFileOfTheSameSize() throws Exception {
        File source = picture("f1.jpg", 120, 90);
        PicFormatActivity format = Robolectric.buildActivity(PicFormatActivity.class).setup().get();

        pickInAlbum(format, format.getWindow().getDecorView(), R.id.ll_add_pic, source);
        format.findViewById(R.id.tv_png).performClick();
        format.findViewById(R.id.tv_submit).performClick();

        File result = made(PathConfig.SAVE_DIR, "转格式_", "转格式成功，请前往相册查看");
        assertTrue(result.getName(), result.getName().endsWith("f1.png"));
        byte[] head = java.nio.file.Files.readAllBytes(result.toPath());
        assertEquals((byte) 0x89, head[0]);
        assertEquals('P', head[1]);
        BufferedImage image = ImageIO.read(result);
        assertEquals(120, image.getWidth());
        assertEquals(90, image.getHeight());
    }
}
