package cn.zenravio.imagetotext.ocr.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.yanzhenjie.album.app.album.AlbumActivity;

import cn.misatix.data.business.base.mvp.camera.TakePictureActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.AlbumPicker;
import cn.zenravio.imagetotext.ocr.PhoneMedia;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.imagetotext.ocr.ui.my.activity.AppSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Job 17, the settings' web pages: the appeal page's picture input (its file chooser) offers the
 * album, whose ticked picture reaches the page, and the camera, whose screen opens with its preview at 3:4.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPictureInputTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        synchronized (backend.state.commonConfig) {
            backend.state.commonConfig.put("appeal_url", backend.url() + "index/appeal");
        }
        SPUserUitl.clearLocalData();
        // the user allowed the camera and storage when the app asked
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The launcher, the privacy terms agreed to, the main screen, My tab, 设置, 投诉与申诉: the appeal page. */
    private static CommonWebviewActivity appealPageFromTheStart() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Screens.click(Screens.latestDialog(), R.id.tv_agree);
        Intent next = Screens.nextStartedAsTimePasses(welcome, 15000);
        assertNotNull("the start opened no main screen", next);
        assertTrue("the start stored no appeal address",
                Screens.waitFor(() -> !"".equals(SPCommonUtil.get("appeal_url", "")), 10000));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Screens.waitFor(() -> false, 600);
        main.findViewById(R.id.ll_tab_my).performClick();
        assertTrue(Screens.waitFor(() -> main.myFragment.isVisible(), 2000));
        Intent settings = AccountSupport.tapMyRow(main, R.id.iv_set);
        assertEquals(AppSetActivity.class.getName(), settings.getComponent().getClassName());
        AppSetActivity set = Robolectric.buildActivity(AppSetActivity.class, settings).setup().get();
        Screens.waitFor(() -> false, 600);
        set.findViewById(R.id.ll_item_appeal).performClick();
        Intent page = Screens.nextStarted(set, 3000);
        assertNotNull("投诉与申诉 opened nothing", page);
        assertEquals(CommonWebviewActivity.class.getName(), page.getComponent().getClassName());
        return Robolectric.buildActivity(CommonWebviewActivity.class, page).setup().get();
    }

    private static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page's file input tapped: the web engine asks the page's chrome client; the sheet it shows. */
    private static View pickPicture(CommonWebviewActivity page, Uri[][] got) {
        WebView web = webViewIn(page.flContainerWebView);
        Shadows.shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> got[0] = value, null);
        Screens.waitFor(() -> false, 600);
        PopupWindow sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no sheet", sheet != null && sheet.isShowing());
        List<String> words = Screens.visibleText(sheet.getContentView());
        assertTrue(words.toString(), words.containsAll(List.of("请选择图片", "从相册导入", "拍照", "取消")));
        Rect shown = new Rect();
        sheet.getContentView().findViewById(R.id.tv_cancel).getGlobalVisibleRect(shown);
        assertTrue("the sheet is not at the screen's foot: " + shown,
                shown.bottom > page.getWindow().getDecorView().getHeight() * 3 / 4);
        return sheet.getContentView();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi") // a phone-sized screen
    public void theAppealPagesPictureInputOpensTheAlbumAndTheCamera() throws Exception {
        CommonWebviewActivity page = appealPageFromTheStart();
        // what the page's file input gets back
        Uri[][] got = new Uri[1][];

        // 从相册导入: the album picker opens; the picture ticked in it reaches the page as a file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.jpg");
        ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        PhoneMedia.holding(picture);
        pickPicture(page, got).findViewById(R.id.tv_xcdr).performClick();
        Intent album = Screens.nextStarted(page, 3000);
        assertNotNull("从相册导入 opened nothing", album);
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        AlbumPicker.pick(album, 1);
        assertTrue("the page got no picture", Screens.waitFor(() -> got[0] != null, 3000));
        assertEquals(1, got[0].length);
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(got[0][0])) {
            assertArrayEquals("the page got another file", Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
        got[0] = null;

        // 拍照: the camera screen opens with its shutter and its preview at 3:4, the screen's width.
        // (Robolectric has no GL surface for the camera library's preview, so no picture can be
        // taken and handed back to the page here: that needs a device.)
        pickPicture(page, got).findViewById(R.id.tv_xjpz).performClick();
        Intent camera = Screens.nextStarted(page, 3000);
        assertNotNull("拍照 opened nothing", camera);
        assertEquals(TakePictureActivity.class.getName(), camera.getComponent().getClassName());
        TakePictureActivity take = Robolectric.buildActivity(TakePictureActivity.class, camera).setup().get();
        Screens.waitFor(() -> false, 300);
        Screens.assertWhollyShown("the shutter", take.takePhotoButton);
        Screens.assertWhollyShown("the preview", take.cameraView);
        assertEquals(take.getWindow().getDecorView().getWidth(), take.cameraView.getWidth());
        assertEquals(take.cameraView.getWidth() * 4 / 3, take.cameraView.getHeight());
    }
}
