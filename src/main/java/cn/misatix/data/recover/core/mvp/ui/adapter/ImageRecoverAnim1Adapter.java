/*
 * Shows recovered images as a grid of thumbnails with suffix and size labels. Selection checkboxes
 * appear only when showSelect is on. The visible row count comes from countRef, which
 * replaceImages updates; data set any other way stays hidden until then. The constructor sizes
 * thumbnails from a quarter of the screen width and builds an in-memory thumbnail cache. Clicks,
 * long clicks and checkbox changes are passed to the RecoverActionListener with the position
 * captured at bind time.
 */
package cn.misatix.data.recover.core.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.util.ImageType;
import cn.misatix.data.recover.core.recover.util.image.ImageCache;
import cn.misatix.data.recover.core.recover.util.image.ImageLoader2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageRecoverAnim1Adapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {

    public RecoverActionListener delegate;
    public List<ImageInfo> images = new ArrayList<>();
    public boolean showSelect;

    /**
     * Holds the number of rows reported to the view, and getItemCount returns it. It starts at 0,
     * so nothing is shown before the first replaceImages.
     */
    public AtomicInteger countRef = new AtomicInteger(0);

    public int thumbWidth;
    public int columnWidth;
    public int itemWidth;

    public ImageLoader2 imageLoader;

    public ImageRecoverAnim1Adapter(FragmentActivity context) {
        super(R.layout.cell_image_recover_anim);

        // On a 1080-pixel-wide screen each of the three widths becomes 270, and the loader below
        // is given 135 by 135 to decode thumbnails at half the cell size.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        itemWidth = width / 4;
        thumbWidth = width / 4;
        columnWidth = width / 4;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int maxMemory = activityManager.getMemoryClass() * 1024 * 1024 / 8;
        ImageCache.Builder builder = new ImageCache.Builder(context, context.getCacheDir().getAbsolutePath());
        // The cache uses five percent of the budget set by ImageCache, in memory only, since disk
        // caching is turned off.
        builder.setCachePercent(0.05f);
        builder.diskCacheEnabled = false;

        imageLoader = new ImageLoader2(context, thumbWidth / 2, columnWidth / 2);
        imageLoader.setPlaceholder(R.mipmap.ic_def);
        // The loader is set up through the activity's fragment manager, so the adapter needs a
        // FragmentActivity and not just any Context.
        imageLoader.init(context.getSupportFragmentManager(), builder);
    }

    public int getColumnWidth() {
        return columnWidth;
    }

    @Override
    public int getItemCount() {
        return countRef.get();
    }

    @Override
    public void convert(@NonNull BaseViewHolder itemViewHolder, ImageInfo info) {
        // The position is captured once per bind. Later click and checkbox callbacks report this
        // value, even if the list shifts before the row is rebound.
        int p = getItemPosition(info);

        if (info != null) {
            //图片后缀
            info.setPosition( p);
            ((TextView) itemViewHolder.getView(R.id.imgChicunTextView)).setText(
                    info.getImageSuffix() != ImageSuffix.UNKNOWN ? info.getImageSuffix().getSuffix() : "");
            ((TextView) itemViewHolder.getView(R.id.imgDaxiaoTextView)).setText(info.getImgSizeStr());
            ImageView my_image_view = itemViewHolder.getView(R.id.my_image_view);
            my_image_view.setScaleType(ImageView.ScaleType.CENTER_CROP); // 从中央部分开始缩放图片直到完全填充视图,裁切
            // Plain images load from their file path, while cached entries pass the ImageInfo
            // itself to the loader. Any other type loads nothing, and the view keeps its previous
            // bitmap.
            if (info.getImageType() == ImageType.IMAGE) {
                imageLoader.load(new File(info.getImgPath()), my_image_view , isSuccess -> applyImageResult(my_image_view, isSuccess));
            } else if (info.getImageType() == ImageType.IMAGECACHE) {
                imageLoader.load(info, my_image_view , isSuccess -> applyCachedImageResult(my_image_view, isSuccess));
            }

            //选择框
            CheckBox cb_select = itemViewHolder.getView(R.id.cb_select);
            cb_select.setVisibility(showSelect ? View.VISIBLE : View.GONE);
            // Detaching before setChecked keeps a recycled row from reporting the new item's
            // stored state as a user change.
            cb_select.setOnCheckedChangeListener(null);
            cb_select.setChecked(info.isSelect());
            cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectChanged(info, p, buttonView, isChecked));

            View cell_image_root = itemViewHolder.getView(R.id.ll_root);
            cell_image_root.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (delegate != null)
                        delegate.onImageItemLongClick(info, p);
                }
            });
            cell_image_root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (delegate != null)
                        delegate.onImageItemLongClick(info, p);
                    return false;
                }
            });
        }
    }

    private void applyImageResult(ImageView image, boolean isEmpty) {
        // When the load callback reports false, the view shows the default placeholder instead.
        if (!isEmpty) {
            image.setImageResource(R.mipmap.ic_def);
        }
    }

    private void applyCachedImageResult(ImageView image, boolean isEmpty) {
        if (!isEmpty) {
            image.setImageResource(R.mipmap.ic_def);
        }
    }

    private void onSelectChanged(ImageInfo info, int position, CompoundButton buttonView, boolean isChecked) {
        //选择情况变了
        info.setSelect(isChecked);
        delegate.onImageItemClick(info, position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replaceImages(List<ImageInfo> list) {
        this.images = list;
        setNewData(images);
        if (images != null) {
            // Example: if 20 rows were shown and 30 arrive, countRef becomes 30 and only the range
            // (20, 10) is notified. From 0, or when shrinking, a full refresh runs. Equal counts
            // notify nothing extra.
            int count1 = countRef.get();
            int count2 = images.size();
            if (count1 == 0) {
                countRef.set(count2);
                notifyDataSetChanged();
            } else if (count1 < count2) {
                countRef.set(count2);
                notifyItemRangeChanged(count1, count2 - count1);
            } else if (count1 > count2) {
                countRef.set(count2);
                notifyDataSetChanged();
            }
        }
    }

    public void setDelegate(RecoverActionListener delegate) {
        this.delegate = delegate;
    }

    public void setShowSelect(boolean show) {
        // Only the flag is stored; rows change visibility at their next bind, since no refresh is
        // triggered here.
        this.showSelect = show;
    }

}
