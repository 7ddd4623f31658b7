/*
 * Opens the zoomable pager screen, ImagePagerActivity, through an explicit intent. The intent
 * carries a list of image strings under "image_urls" and a start position under "image_index". The
 * four static entry points differ only in how they build that list and index: pass a caller's list
 * through, wrap one string, wrap one string after prefixing it by type, or find the current image
 * inside a list. No state is kept between calls, so they can be called in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.liji.imagezoom.activity.ImagePagerActivity;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerLauncher {
    
    // 简化的 list 跳转
    public static void launchWithList(Context pContext,
                                      int position,
                                      List<String> imageList) {
        // The position is forwarded unchanged, and the cast means the caller must pass an
        // ArrayList instance.
        Intent intent = new Intent(pContext, ImagePagerActivity.class);
        intent.putStringArrayListExtra("image_urls", (ArrayList<String>) imageList);
        intent.putExtra("image_index", position);
        pContext.startActivity(intent);
    }

    // 简化的 单个 跳转
    public static void launchSingle(Context pContext, String imageInfo) {
        try {
            // A null or empty string skips the launch entirely; any exception thrown while
            // building or starting the intent is printed and not rethrown.
            if (!TextUtils.isEmpty(imageInfo)) {
                ArrayList<String> imageList = new ArrayList<>();
                imageList.add(imageInfo);
                Intent intent = new Intent(pContext, ImagePagerActivity.class);
                intent.putStringArrayListExtra("image_urls", imageList);
                intent.putExtra("image_index", 0);
                pContext.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 简化的 单个按类型查看图片 跳转
    // pType     0 含 storage 的路径转为文件地址 1 drawable 资源 其他 原样使用
    public static void launchWithType(Context pContext, String imageInfo, int pType) {
        try {
            if (!TextUtils.isEmpty(imageInfo)) {
                ArrayList<String> imageList;
                imageList = new ArrayList<>();
                if (pType == 0) {
                    if (imageInfo.contains("storage")) {
                        imageList.add(ImageDownloader.Scheme.FILE.wrap(imageInfo));
                    } else {
                        imageList.add(imageInfo);
                    }
                } else if (pType == 1) {
                    imageList.add(("drawable://" + imageInfo));
                } else {
                    imageList.add(imageInfo);
                }
                Intent intent = new Intent(pContext, ImagePagerActivity.class);
                intent.putStringArrayListExtra("image_urls", imageList);
                intent.putExtra("image_index", 0);
                pContext.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 跳转到对应列表item中去
    public static void launchAtItem(Context pContext, String pCurrentImag, List<String> pImgList) {
        try {
            // indexOf matches with equals, so the first equal entry wins; if nothing matches, the
            // position sent is -1.
            int position = pImgList.indexOf(pCurrentImag);
            Intent intent = new Intent(pContext, ImagePagerActivity.class);
            intent.putStringArrayListExtra("image_urls", (ArrayList<String>) pImgList);
            intent.putExtra("image_index", position);
            pContext.startActivity(intent);

        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}
