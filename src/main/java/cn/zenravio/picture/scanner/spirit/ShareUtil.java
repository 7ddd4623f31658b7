/*
 * Static helpers that share files, images, text and web links through the social share library's
 * ShareAction. Each share method builds an action for the given platform, attaches a listener that
 * shows a toast on result, error or cancel (and does nothing on start), adds its content and calls
 * share(). Image sharing may first produce a JPEG thumbnail through makeThumbnail, which writes
 * into the thumb directory under the app's external files area.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * 分享相关的类
 */
public class ShareUtil {

    /**
     * A relative directory name resolved by getExternalFilesDir in getThumbDir.
     */
    public static final String THUMB_DIR = "tmp/thum";

    /**
     * 创建缩略图
     */
    public static File makeThumbnail(Context context, File file) {
        // 判断图片大小，如果小于30k可以不加载缩略图
        long fileLength = FileUtils3.fileSize(file);
        // The limit is 1024 × 30 = 30720 bytes. A 30720-byte file is returned unchanged, while a
        // 30721-byte file is compressed.
        if (fileLength <= 1024 * 30) {
            return file;
        }

        // The image is scaled to fit within 300×300 and saved as JPEG at quality 90. The name is
        // thumb_ followed by the current milliseconds, so each call produces a new file.
        ImageCompressor compressor = new ImageCompressor.Builder(context)
                .maxWidth(300)
                .maxHeight(300)
                .quality(90)
                .outputDir(getThumbDir())
                .fileName("thumb_".concat(String.valueOf(System.currentTimeMillis())))
                .format(Bitmap.CompressFormat.JPEG)
                .build();

        return compressor.compress(file);
    }

    public static String getThumbDir() {
        // The returned path ends with a separator, so a file name can be appended directly.
        return AppContextHolder.getContext()
                .getExternalFilesDir(THUMB_DIR)
                .getAbsolutePath() + File.separator;
    }

    /**
     * 分享文件
     */
    public static void shareFile(final Activity activity, SHARE_MEDIA platform, File file) {
        // The file is sent together with a fixed text, and the listener only shows toasts.
        new ShareAction(activity)
                .setPlatform(platform)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }
                })
                .withFile(file)
                .withText("")
                .share();
    }

    /**
     * 分享图片
     */
    public static void shareImageWithThumb(final Activity activity, SHARE_MEDIA platform, File file) {
        // The full image is sent as media, and the thumbnail is attached to it rather than shared
        // separately.
        final UMImage image = new UMImage(activity, file);
        //缩略图
        image.setThumb(new UMImage(activity, makeThumbnail(activity, file)));

        new ShareAction(activity)
                .setPlatform(platform)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }
                })
                .withMedia(image)
                .share();
    }

    /**
     * 分享图片资源和文字
     */
    public static void shareImageResource(final Activity activity, final String content, final SHARE_MEDIA platform, int resId) {
        // The same drawable resource is used both as the image and as its thumbnail.
        UMImage image = new UMImage(activity, resId);
        image.setThumb(new UMImage(activity, resId));

        // The caller's text is sent alongside the image in the same action.
        new ShareAction(activity)
                .setPlatform(platform)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }
                })
                .withMedia(image)
                .withText(content)
                .share();
    }

    /**
     * 分享文字
     */
    public static void shareText(final Activity activity, final String content, SHARE_MEDIA platform) {

        // Only text is shared here, with no media attached.
        new ShareAction(activity)
                .setPlatform(platform)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }
                })
                .withText(content)
                .share();
    }

    /**
     * 分享网页链接
     */
    public static void shareWebLink(final Activity activity, int logoResId, final String title,
                                    final String description, final String url, SHARE_MEDIA share_media) {
        // The logo resource becomes the web card's thumbnail, while title and description are set
        // on the UMWeb object.
        final UMImage image = new UMImage(activity, logoResId);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述

        // The action is assembled fully, with media and listener, before share is called on it.
        ShareAction shareAction = new ShareAction(activity).setPlatform(share_media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }
                });
        shareAction.share();
    }

}
