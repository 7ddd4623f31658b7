/*
 * Binds scanned image results into a multi-type RecyclerView grid of image cells, time rows and
 * title rows, and counts how many cells the user has ticked. The constructor sizes cells from the
 * screen width and sets up an ImageLoader2 with a memory-only cache. convert then loads each
 * thumbnail by one of several routes, chosen by scoped storage, image type and path. Checkbox
 * changes flow through onSelectChanged, which updates the item and selectCount, notifies the
 * delegate and may undo the tick when an export-config limit is exceeded. setImageList replaces
 * the data and compares loadedCount with the new size to choose between a full refresh and a
 * ranged change notice.
 */
package cn.misatix.data.recover.core.mvp.reccover.photo;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.DocumentFileResolver;
import cn.zenravio.picture.scanner.spirit.LoginHelper;
import androidx.annotation.NonNull;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.SpanSizeHelper;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.util.ImageType;
import cn.misatix.data.recover.core.recover.util.image.ImageCache;
import cn.misatix.data.recover.core.recover.util.image.ImageLoader2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 图片扫描结果适配器
 */
public class ImageRecoverAnim2Adapter extends BaseMultiItemQuickAdapter<ImageInfo, BaseViewHolder> {
    public ImageLoader2 imageLoader;
    public List<ImageInfo> imageList = new ArrayList<>();
    public AppCompatActivity activity;
    /**
     * Number of items the adapter last reported. setImageList compares it with the new list size
     * to pick a notification.
     */
    public AtomicInteger loadedCount = new AtomicInteger(0);
    public int spanWidth;//列宽

    public RecoverActionListener delegate;
    /**
     * Positions below this value can show the free label in convert, subject to the other
     * conditions checked there.
     */
    public int freeNum = 0;

    public int cellWidth;
    public int columnWidth;
    /**
     * Running count of ticked items, kept in step by onSelectChanged and remove. The limit check
     * in onSelectChanged relies on it.
     */
    public int selectCount = 0;

    /**
     * Controls whether each image cell's checkbox is visible.
     */
    public boolean showSelect;

    public ImageRecoverAnim2Adapter(AppCompatActivity context) {
        super();
        addItemType(ImageInfo.ITEMTYPE_IMG, R.layout.cell_image_recover_anim);
        addItemType(ImageInfo.ITEMTYPE_TIME, R.layout.item_date);
        addItemType(ImageInfo.ITEMTYPE_TITLE, R.layout.item_date);

        // The default grid has four columns; on a 1080-pixel-wide screen each cell is 270 pixels.
        spanWidth = context.getResources().getDisplayMetrics().widthPixels / 4;

        cellWidth = context.getResources().getDisplayMetrics().widthPixels / 4;
        // For two specific package names the grid uses three columns instead, for example 360
        // pixels on a 1080-pixel screen.
        if (context.getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            cellWidth = context.getResources().getDisplayMetrics().widthPixels / 3;
            spanWidth = context.getResources().getDisplayMetrics().widthPixels / 3;
        }
        if (context.getPackageName().equals("cn.yunxiaozhi.data.recovery.clearer")) {
            cellWidth = context.getResources().getDisplayMetrics().widthPixels / 3;
            spanWidth = context.getResources().getDisplayMetrics().widthPixels / 3;
        }

        columnWidth = cellWidth;
        int mem = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 / 8;
        activity = context;
        // Thumbnails are requested at half the cell size, for example 135 by 135 for a 270-pixel
        // cell.
        imageLoader = new ImageLoader2(context, cellWidth / 2, columnWidth / 2);
        //设置加载图片
        imageLoader.setPlaceholder(R.mipmap.ic_def);
        //添加缓存,分配内存空间
        if (context.getCacheDir() != null) {
            ImageCache.Builder builder = new ImageCache.Builder(context, context.getCacheDir().getAbsolutePath());
            builder.setMemoryCachePercent(0.05f);
            // 不使用硬盘缓存
            builder.diskCacheEnabled = false;
            // Registering the cache needs the activity's fragment manager. If getCacheDir returns
            // null, this block is skipped and no cache is set.
            imageLoader.setCache(context.getSupportFragmentManager(), builder);
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        // A null entry reports view type 1 instead of asking the base class about a null item. The
        // bounds check sends positions past the end of the data to the base lookup.
        if (position < getData().size() && getData().get(position) == null) {
            return 1;
        } else {
            return super.getDefItemViewType(position);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImageInfo item) {
        // Null items are left unbound.
        if (item == null) {
            return;
        }
        switch (item.getItemType()) {
            case ImageInfo.ITEMTYPE_IMG:
                // p is captured once per bind and reused by the listeners below, so they report
                // the position the item had when it was bound.
                int p = getItemPosition(item);
                item.setPosition(p);
                ((TextView) helper.getView(R.id.imgChicunTextView)).setText(item.getImageSuffix() != ImageSuffix.UNKNOWN ? item.getImageSuffix().getSuffix() : "");
                ((TextView) helper.getView(R.id.imgDaxiaoTextView)).setText(item.getImgSizeStr());
                ImageView imageView = helper.getView(R.id.my_image_view);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Under scoped storage, plain images load through Glide. A path containing
                // Android/data is first resolved to a DocumentFile and loaded by its Uri, and only
                // if the file exists. Other image types go to imageLoader with the item itself.
                if (PermissionChecker.isScopedStorage()) {
                    if (item.getImageType() == ImageType.IMAGE) {
                        if (item.getImgPath().contains("Android/data")){
                            DocumentFile resolve = DocumentFileResolver.resolve(imageView.getContext(), item.getImgPath());
                            if (resolve.exists()) {
                                Glide.with(imageView.getContext())
                                        .load(resolve.getUri())
                                        .placeholder(R.mipmap.ic_def)
                                        .into(imageView);
                            }
                        } else {
                            Glide.with(imageView.getContext())
                                    .load(item.getImgPath())
                                    .placeholder(R.mipmap.ic_def)
                                    .into(imageView);
                        }

                    } else {
                        imageLoader.load(item, imageView,
                                imageLoaded -> setPlaceholderIfUnselected(imageView, imageLoaded));
                    }
                } else {
                    // Without scoped storage, plain images load from their File and cache-type
                    // images from the item. Any other type loads nothing here.
                    if (item.getImageType() == ImageType.IMAGE) {
                        imageLoader.load(new File(item.getImgPath()), imageView,
                                imageLoaded -> setPlaceholderIfNotLoaded(imageView, imageLoaded));
                    } else if (item.getImageType() == ImageType.IMAGECACHE) {
                        imageLoader.load(item, imageView,
                                imageLoaded -> setPlaceholderIfNotCached(imageView, imageLoaded));
                    }
                }

                ImageView imageViewCover = helper.getView(R.id.iv_cover);
                // The cover shows only on selected items. For one package name, selection is shown
                // instead by shrinking the image to 70 percent, and the cover stays hidden.
                imageViewCover.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
                if (getContext().getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    imageView.setScaleX(item.isSelect() ? 0.7f : 1f);
                    imageView.setScaleY(item.isSelect() ? 0.7f : 1f);
                    imageViewCover.setVisibility(View.GONE);
                }
                CheckBox checkBox = helper.getView(R.id.cb_select);
                checkBox.setVisibility(showSelect ? View.VISIBLE : View.GONE);
                // The listener is detached before setChecked. Otherwise restoring a recycled
                // checkbox's state would fire onSelectChanged for the wrong item and skew
                // selectCount.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(item.isSelect());
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    onSelectChanged(item, p, checkBox, imageViewCover, imageView, buttonView, isChecked);
                });
                View root = helper.getView(R.id.ll_root);
                // Both a click and a long click call delegate.onImageItemLongClick with the same
                // item and position. The long-click handler returns false, so the event is not
                // consumed.
                root.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (delegate != null) {
                            delegate.onImageItemLongClick(item, p);
                        }
                    }
                });
                root.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        if (delegate != null) {
                            delegate.onImageItemLongClick(item, p);
                        }
                        return false;
                    }
                });
                TextView tvFree = helper.getView(R.id.tv_free);
                int itemDataPosition = getItemPosition(item);
                new StringBuilder().append("SimplifyUtil.isShowAdFreeReorecover():").append(SimplifyUtil.isShowAdFreeReorecover());
                new StringBuilder().append("SimplifyUtil.isCheckLoginAndCombo():").append(LoginHelper.isCheckLoginAndCombo());
                // The label hides when the position is at or past freeNum, or when all recovery is
                // ad-free. It also hides when the login-and-combo-without-free-recovery case does
                // not hold and ad-free recovery is not shown. Example: freeNum 3, position 1, no
                // all-free mode and ad-free recovery shown gives false for each part, so the label
                // is VISIBLE.
                tvFree.setVisibility((itemDataPosition >= freeNum || SimplifyUtil.isAdRecoverAllFree() || !(LoginHelper.isCheckLoginAndCombo() && !SimplifyUtil.isRecoverFree()) && !SimplifyUtil.isShowAdFreeReorecover()) ? View.GONE : View.VISIBLE);
                break;
            case ImageInfo.ITEMTYPE_TIME:
                break;
            case ImageInfo.ITEMTYPE_TITLE:
                helper.setText(R.id.tv_date, item.getName());
        }

    }

    /**
     * Each of the three placeholder callbacks puts the default image back only when loading
     * reports failure, leaving a loaded bitmap untouched.
     */
    public static void setPlaceholderIfUnselected(ImageView imageView, boolean imageLoaded) {
        if (!imageLoaded) {
            imageView.setImageResource(R.mipmap.ic_def);
        }
    }

    public static void setPlaceholderIfNotLoaded(ImageView imageView, boolean imageLoaded) {
        if (!imageLoaded) {
            imageView.setImageResource(R.mipmap.ic_def);
        }
    }

    public static void setPlaceholderIfNotCached(ImageView imageView, boolean imageLoaded) {
        if (!imageLoaded) {
            imageView.setImageResource(R.mipmap.ic_def);
        }
    }


    public int getColumnWidth() {
        return columnWidth;
    }

    /**
     * Worked cases: with loadedCount 0 the whole list refreshes. Going from 20 to 30 items sets
     * loadedCount to 30 and marks 10 items changed from position 20. A shorter list refreshes
     * fully. Equal sizes add no notification beyond setNewData. A null list skips the counting
     * entirely.
     */
    public void setImageList(List<ImageInfo> imageList) {
        this.imageList = imageList;
        this.setNewData(imageList);
        if (this.imageList != null) {
            // 统计已经加载的数量
            int loadCount = this.loadedCount.get();
            int dataCount = this.imageList.size();
            if (loadCount == 0) {
                this.loadedCount.set(dataCount);
                notifyDataSetChanged();
            } else if (loadCount < dataCount) {
                this.loadedCount.set(dataCount);
                notifyItemRangeChanged(loadCount, dataCount - loadCount < 0 ? 0 : dataCount - loadCount);
            } else if (loadCount > dataCount) {
                this.loadedCount.set(dataCount);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void remove(ImageInfo data) {
        // Decrements for a ticked item so the limit check in onSelectChanged stops counting an
        // item that is no longer listed.
        if (data.isSelect()) {
            selectCount--;
        }
        super.remove(data);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        SpanSizeHelper.apply(recyclerView, this, 2);
        SpanSizeHelper.apply(recyclerView, this, 3);
    }

    /**
     * Lets callers reset the baseline that setImageList compares against; for example, 0 forces a
     * full refresh on the next call.
     */
    public void setLoadedCount(int count) {
        this.loadedCount.set(count);
    }

    public void setDelegate(RecoverActionListener delegate) {
        this.delegate = delegate;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;

    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    /**
     * delegate is called unconditionally here, so it must be set before any checkbox changes. The
     * item and delegate are updated before the limit check, so a rejected tick reaches the
     * delegate twice. Example: with max 9 and 9 ticked, a tenth tick raises selectCount to 10,
     * which is over 9, so the tick is reverted and the count returns to 9.
     */
    private void onSelectChanged(ImageInfo item, int p, CheckBox checkBox, ImageView imageViewCover, ImageView imageView, CompoundButton buttonView, boolean isChecked) {
        item.setSelect(isChecked);
        if (isChecked) {
            selectCount++;
        } else {
            selectCount--;
        }
        delegate.onImageItemClick(item, p);
        if (SimplifyUtil.isNewExportConfig()) {
            ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
            if (exportConfig != null && isChecked) {

                int max = exportConfig.getSelect_count_max();
                if (!SimplifyUtil.checkIsGoh() && (LoginHelper.isCheckLoginAndCombo() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover()) && selectCount > max) {
                    // Logged-in users with a combo and no free recovery get a toast that adds a
                    // note about members; everyone else sees only the maximum count.
                    if (LoginHelper.isCheckLoginAndCombo() && !SimplifyUtil.isRecoverFree()) {
                        ToastUtil.show("单次最多勾选" + max + "个\n会员无限制");
                    } else {
                        ToastUtil.show("单次最多勾选" + max + "个");
                    }
                    item.setSelect(!isChecked);
                    selectCount--;
                    if (checkBox != null) {
                        // The listener is removed while unticking, so the programmatic
                        // setChecked(false) does not re-enter and decrement selectCount again. It
                        // is then reattached with the same arguments.
                        checkBox.setOnCheckedChangeListener(null);
                        checkBox.setChecked(false);
                        checkBox.setOnCheckedChangeListener((b, c) -> onSelectChanged(item, p, checkBox, imageViewCover, imageView, b, c));
                    }
                    delegate.onImageItemClick(item, p);
                    return;
                }
            }
        }
        // Reached on an untick or an accepted tick, and refreshes the cover and scale the same way
        // convert does.
        imageViewCover.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        if (getContext().getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
            imageView.setScaleX(item.isSelect() ? 0.7f : 1f);
            imageView.setScaleY(item.isSelect() ? 0.7f : 1f);
            imageViewCover.setVisibility(View.GONE);
        }
    }

    /**
     * Zeroes the counter only; each item's own select flag is left as it is.
     */
    public void resetSelectCount() {
        this.selectCount = 0;
    }


}
