package cn.zenravio.imagetotext.ocr.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.os.Looper;

import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;

import com.misatix.inlandlib.ui.commom.popup.SharePopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 18, share: the My tab's share popup hands WeChat shares to the share SDK only when WeChat is
 * installed; without it the user is told and nothing is shared.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        AccountSupport.loadStartupConfig();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void weChatShareNeedsWeChatInstalled() throws Exception {
        // Main screen, My tab, "share".
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> false, 600);
        main.findViewById(R.id.ll_tab_my).performClick();
        Screens.waitFor(() -> main.myFragment.isVisible(), 2000);
        Screens.waitFor(() -> false, 600);
        main.myFragment.getView().findViewById(R.id.ll_item_share).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        SharePopup popup = main.myFragment.sharePopup;
        assertNotNull(popup);
        int before = ShareAction.getSharedRecords().size();

        popup.contentView.findViewById(R.id.ll_wetchat).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你未安装微信APP，暂无法分享。", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShareAction.getSharedRecords().size());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Shadows.shadowOf(main.getPackageManager()).installPackage(weChat);
        Thread.sleep(600);
        popup.contentView.findViewById(R.id.ll_circle).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, ShareAction.getSharedRecords().size());
        ShareAction.Record record = ShareAction.getSharedRecords().get(before);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, record.platform);
        assertTrue(record.media instanceof UMWeb);
    }
}
