/*
 * Prepares image lists for a grouped display. sortByCreateTimeDesc orders items newest first.
 * filterWithDateHeaders then walks the list and inserts a header item from createDateHeader, typed
 * ITEMTYPE_TIME, before each run of equal formatted dates. The input should be sorted first,
 * because a date that reappears after a different one gets a second header.
 */
package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageGroupUtils {
    public static List<ImageInfo> filterWithDateHeaders(List<ImageInfo> imageInfoList) {
        List<ImageInfo> newList = new ArrayList<>();
        if (ListUtils.isNullOrEmpty(imageInfoList)) {
            return newList;
        }
        String mTime = null;
        for (int i = 0; i < imageInfoList.size(); i++) {
            ImageInfo imageInfo = imageInfoList.get(i);
            String date = DateFormatUtil2.formatDate(imageInfo.getCreateTime());
            // mTime starts null, so the first item always gets a header; dates D1, D1, D2 yield
            // H(D1), D1, D1, H(D2), D2.
            if (!date.equals(mTime)) {
                newList.add(createDateHeader(date));
                mTime = date;
            }
            newList.add(imageInfo);
        }
        return newList;
    }

    public static ImageInfo createDateHeader(String name) {
        ImageInfo tagImageInfo = new ImageInfo();
        tagImageInfo.setName(name);
        tagImageInfo.setItemType(ImageInfo.ITEMTYPE_TIME);
        return tagImageInfo;
    }

    public static void sortByCreateTimeDesc(List<ImageInfo> restoreImageInfos) {
        Collections.sort(restoreImageInfos, (o1, o2) -> compareCreateTime(o1, o2));
    }

    /**
     * Explicit comparisons return only -1, 0 or 1, with -1 for the newer item, which makes the
     * sort descending.
     */
    public static int compareCreateTime(ImageInfo o1, ImageInfo o2) {
        if (o1.getCreateTime() > o2.getCreateTime()) {
            return -1;
        } else if (o1.getCreateTime() < o2.getCreateTime()) {
            return 1;
        }
        return 0;
    }
}
