/*
 * Displays a date-grouped grid of recovered pictures and videos, mixing date header rows with
 * thumbnail rows through the two item types registered in the constructor. convert binds each row:
 * headers get their date text, and thumbnails load either straight from a file path with Glide or
 * through the adapter's ImageLoader2, whose cache is set up once per adapter. insertGroupedImages
 * merges new groups into the current list so headers stay newest first, and the edit-mode flags
 * are set by callers and force a full rebind.
 */
package cn.misatix.data.recover.core.mvp.ui.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.DateFormatUtil;
import cn.zenravio.picture.scanner.spirit.SpanSizeHelper;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import cn.zenravio.picture.scanner.spirit.ImageGroupUtils;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;
import cn.misatix.data.recover.core.recover.util.image.ImageCache;
import cn.misatix.data.recover.core.recover.util.image.ImageLoadHelper;
import cn.misatix.data.recover.core.recover.util.image.ImageLoader2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Map;

/**
 * 图片视频展示的Adapter
 */

public class ImgOrVideoZxhAdapter extends BaseMultiItemQuickAdapter<ImageInfo, BaseViewHolder> {

    /**
     * Must be an AppCompatActivity because its support fragment manager is handed to the image
     * loader's cache setup in the constructor.
     */
    public AppCompatActivity activity;

    public boolean editMode = false;// 多选
    public boolean selectAll = false;//全选
    public String label = "打印";

    public final ImageLoader2 imageLoader;
    public final int thumbSize; // 缩略图大小
    public final int thumbSide;
    public final int thumbWidth;

    public boolean isSelectAll() {
        return selectAll;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setImageList(List<ImageInfo> list) {
        setList(list);
    }

    /**
     * 新增图片数据
     *
     * @param groupedImages
     */
    public void insertGroupedImages(Map<String, List<ImageInfo>> groupedImages) {
        // 遍历group数据，找到对应日期的位置，插入图片数据
        for (Map.Entry<String, List<ImageInfo>> group : groupedImages.entrySet()) {
            // Each group is placed on its own, so the result depends on the map's iteration order;
            // the list is assumed to hold headers in descending date order.
            String dateStr = group.getKey();
            List<ImageInfo> infos = group.getValue();
            boolean insertSuccess = false;
            // 先找到该日期的位置，然后插入图片
            for (int i = 0; i < getData().size(); i++) {
                ImageInfo item = getData().get(i);
                // 只处理日期项
                if (item.getItemType() != ImageInfo.ITEMTYPE_TIME) {
                    continue;
                }
                // 找到当前日期的位置
                if (item.getName().equals(dateStr)) {
                    // 如果日期项是最后一项，直接在末尾添加，否则插到日期项之后
                    if (i >= getData().size() - 1) {
                        getData().addAll(infos);
                        notifyItemRangeChanged(i, infos.size());
                    } else {
                        getData().addAll(i + 1, infos);
                        notifyItemRangeChanged(i + 1, infos.size());
                    }
                    insertSuccess = true;
                    break;
                } else {
                    // 如果要插入的日期比列表中的日期新，插在其前面，比如列表目前为2020-09-27，要插入的时间为2020-09-28
                    if (DateFormatUtil.parseToMillis(dateStr, "yyyy-MM-dd") > DateFormatUtil.parseToMillis(item.getName(), "yyyy-MM-dd")) {
                        // The header is prepended to the caller's own list, so the lists in the
                        // passed-in map are changed.
                        infos.add(0, ImageGroupUtils.createDateHeader(dateStr));
                        getData().addAll(i, infos);
                        notifyItemRangeChanged(i, infos.size());
                        insertSuccess = true;
                        break;
                    }
                }
            }
            // Reached when no header matched or was older, or the list is empty: the group is
            // appended at the end with its own header.
            if (!insertSuccess) {
                infos.add(0, ImageGroupUtils.createDateHeader(dateStr));
                getData().addAll(infos);
                notifyItemRangeChanged(getData().size() - infos.size() - 1, infos.size());
            }
        }
    }

    public ImgOrVideoZxhAdapter(AppCompatActivity context, @Nullable List<ImageInfo> imageList) {
        super(imageList);
        this.activity = context;
        addItemType(ImageInfo.ITEMTYPE_IMG, R.layout.item_images_video_list);
        addItemType(ImageInfo.ITEMTYPE_TIME, R.layout.item_date);
        thumbWidth = activity.getResources().getDisplayMetrics().widthPixels / 4;
        thumbSize = activity.getResources().getDisplayMetrics().widthPixels / 4;
        thumbSide = thumbSize;
        ImageCache.Builder builder = new ImageCache.Builder(activity, activity.getCacheDir().getAbsolutePath());
        // Example: on a 1080 px wide screen thumbWidth and thumbSize are 270, and the loader
        // decodes at 135 by 135.
        imageLoader = new ImageLoader2(activity, thumbSide / 2, thumbSide / 2);
        imageLoader.setupCache(activity.getSupportFragmentManager(), builder);
    }

    /**
     * Clears both flags and rebinds every row so all visible items redraw at once.
     */
    public void exitEditMode() {
        editMode = false;
        selectAll = false;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean _isEdit) {
        editMode = _isEdit;
        notifyDataSetChanged();
    }

    /**
     * Hiding uses GONE plus zero size so the frame takes no space; showing restores match_parent
     * width and wrap_content height. The layout must already carry layout params, which are edited
     * in place.
     */
    public final void setLayoutVisible(FrameLayout layout, boolean isshow) {
        if (layout == null)
            return;
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        if (isshow) {
            layout.setVisibility(View.VISIBLE);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layout.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        layout.setLayoutParams(layoutParams);
    }

    public List<String> selectList;

    @Override
    public void convert(@NonNull BaseViewHolder helper, final ImageInfo imageInfo) {
        final String imgPath;
        switch (imageInfo.getItemType()) {
            // 图片项
            case ImageInfo.ITEMTYPE_IMG:
                final ImageView imageView = helper.getView(R.id.my_image_view);
                if (imageInfo.getImageType() == ImageType.IMAGE) {
                    imgPath = imageInfo.getImgPath();
                    Glide.with(imageView).load(Uri.parse("file://" + imgPath)).into(imageView);
                } else if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
                    imageLoader.loadImage(imageInfo, imageView, new ImageLoadHelper.LoadCallback() {
                        @Override
                        public void onLoaded(boolean success) {
                            if (!success) {
                                imageView.setImageResource(R.mipmap.ic_def);
                            }
                        }
                    });
                }
                break;
            // 日期项
            case ImageInfo.ITEMTYPE_TIME:
                // Header rows keep their yyyy-MM-dd date in the name field, the same value
                // insertGroupedImages parses and compares.
                helper.setText(R.id.tv_date, imageInfo.getName());
                break;
        }
    }

    public interface ActionListener {
        void onAction();
    }

    public ActionListener listener;

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setSelectList(List<String> tmpSelectList) {
        this.selectList = tmpSelectList;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Runs after the base setup, then hands the RecyclerView and this adapter to
        // SpanSizeHelper with the value 2.
        SpanSizeHelper.apply(recyclerView, this, 2);
    }
}
