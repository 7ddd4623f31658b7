package cn.zenravio.imagetotext.ocr.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import cn.zenravio.picture.scanner.spirit.ShareUtil;

import com.misatix.inlandlib.R;
import com.misatix.inlandlib.ui.commom.popup.SharePopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 18, share: the share popup hands WeChat shares to the share SDK only when WeChat is
 * installed; without it the user is told and nothing is shared.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void weChatShareNeedsWeChatInstalled() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SharePopup popup = new SharePopup(host);
        popup.setOnShareClickListener(new SharePopup.ShareClickListener() {
            @Override
            public void onWechatClick() {
                ShareUtil.shareText(host, "图片转文字，拍照就能识别", SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void onCircleClick() {
                ShareUtil.shareText(host, "图片转文字，拍照就能识别", SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void onQqClick() {
            }

            @Override
            public void onZoomClick() {
            }

            @Override
            public void onMoreClick() {
            }
        });
        int before = ShareAction.getSharedRecords().size();

        popup.contentView.findViewById(R.id.ll_wetchat).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你未安装微信APP，暂无法分享。", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShareAction.getSharedRecords().size());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Shadows.shadowOf(host.getPackageManager()).installPackage(weChat);
        Thread.sleep(600);
        popup.contentView.findViewById(R.id.ll_circle).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, ShareAction.getSharedRecords().size());
        ShareAction.Record record = ShareAction.getSharedRecords().get(before);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, record.platform);
        assertTrue(record.text.contains("图片转文字"));
    }
}
