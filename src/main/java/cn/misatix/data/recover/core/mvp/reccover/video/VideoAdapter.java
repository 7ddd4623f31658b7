/*
 * Binds video files into a grid with thumbnails, size, date, a selection checkbox and a free
 * label. convert sizes each cell from the screen width, loads the thumbnail with Glide, and routes
 * checkbox changes to onItemChecked. onItemChecked updates the bean, the running selectedCount and
 * the listener, and can undo a check that goes over the configured maximum. setDataList replaces
 * the data and chooses a refresh call by comparing the new size with dataCount.
 */
package cn.misatix.data.recover.core.mvp.reccover.video;

import cn.zenravio.picture.scanner.spirit.DateFormatUtil2;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;

import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.DocumentFileResolver;
import cn.zenravio.picture.scanner.spirit.FileUtil;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class VideoAdapter extends BaseQuickAdapter<FileSelectBean, BaseViewHolder> {

    /**
     * Told about every check change. Only the first call in onItemChecked checks it for null.
     */
    public RecoverActionListener selectListener;
    public List<FileSelectBean> dataList = new ArrayList<>();
    /**
     * Holds the first width computed in convert; later binds never overwrite it.
     */
    public int itemWidth;
    /**
     * Size of the list from the last setDataList, used as the baseline for the next one.
     */
    public AtomicInteger dataCount = new AtomicInteger(0);
    /**
     * Only items whose position is below this value can show the free label.
     */
    public int freeCount = 0;
    /**
     * Changed only by onItemChecked and remove, never recounted from the data; resetSelectedCount
     * sets it back to zero.
     */
    public int selectedCount = 0;


    public VideoAdapter() {
        super(R.layout.cell_image_recover_anim);
    }

    public void resetSelectedCount() {
        selectedCount = 0;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FileSelectBean item) {
        if (item == null) {
            return;
        }
        ImageView imageView = helper.getView(R.id.my_image_view);
        View rootView = helper.getView(R.id.ll_root);
        View ivPlay = helper.getView(R.id.iv_play);
        if (ivPlay != null) {
            ivPlay.setVisibility(View.VISIBLE);
        }
        // The adapter's context must be an Activity, or this cast throws.
        Activity activity = (Activity) getContext();
        // 这两个包名使用布局中的默认尺寸
        if (!getContext().getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                && !getContext().getPackageName().equals("cn.zenravio.topspeed.recovery")) {
            // One package gets three cells per row and the rest get four, so a 1080 px wide screen
            // gives 360 or 270 px squares.
            int width;
            if (getContext().getPackageName().equals("cn.yunxiaozhi.data.recovery.clearer")) {
                width = activity.getResources().getDisplayMetrics().widthPixels / 3;
            } else {
                width = activity.getResources().getDisplayMetrics().widthPixels / 4;
            }
            if (itemWidth == 0) {
                itemWidth = width;
            }
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
            rootView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        // Under scoped storage, paths containing Android/data are loaded through the DocumentFile
        // URI; all other files are loaded directly by absolute path.
        if (PermissionUtil.isScopedStorage() && item.getFile().getPath().contains("Android/data")) {
            DocumentFile documentFile = DocumentFileResolver.getDocumentFile(imageView.getContext(), item.getFile().getPath());
            Glide.with(getContext()).load(documentFile.getUri()).centerCrop().placeholder(R.mipmap.ic_def).into(imageView);
        } else {
            Glide.with(getContext()).load(item.getFile().getAbsoluteFile()).centerCrop().placeholder(R.mipmap.ic_def).into(imageView);
        }

        TextView tvDaxiao = helper.getView(R.id.imgDaxiaoTextView);
        tvDaxiao.setText(DensityUtil.formatFileSize(item.getFile().length(), 1));

        TextView tvRiqi = helper.getView(R.id.imgChicunTextView);
        tvRiqi.setText(DateFormatUtil2.formatDate(item.getFile().lastModified()));
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        iv_cover.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        CheckBox checkBox = helper.getView(R.id.cb_select);
        // The old listener is removed before setChecked, so a recycled holder cannot fire
        // onItemChecked for the previous item and change selectedCount while binding.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelected());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onItemChecked(item, checkBox, iv_cover, buttonView, isChecked);
        });
        TextView textView = helper.getView(R.id.tv_free);
        // The label shows only when the position is below freeCount, not everything is ad-free,
        // and either payment is shown without free recovery or ad-free recovery is shown. For
        // example, freeCount 3 and position 1 with payment shown gives VISIBLE.
        textView.setVisibility(getItemPosition(item) >= freeCount || SimplifyUtil.isAdRecoverAllFree() || ((!PackageRouter.shouldShowPay() || SimplifyUtil.isRecoverFree()) && !SimplifyUtil.isShowAdFreeReorecover()) ? View.GONE : View.VISIBLE);

    }


    /**
     * The limit check applies only to a new check, with the new export config present, checkIsGoh
     * false, and either paid mode or ad-free mode active.
     */
    private void onItemChecked(FileSelectBean item, CheckBox checkBox, ImageView iv_cover, CompoundButton buttonView, boolean isChecked) {
        item.setSelected(isChecked);
        if (isChecked) {
            selectedCount++;
        } else {
            selectedCount--;
        }

        if (selectListener != null) {
            selectListener.onFileSelected(item, getItemPosition(item));
        }
        if (SimplifyUtil.isNewExportConfig()) {
            ExportConfigNewBean configNewBean = AppConfigHelper.getExportConfig();
            if (configNewBean != null && isChecked) {
                int maxCount = configNewBean.getSelect_count_max();
                if (!SimplifyUtil.checkIsGoh()) {
                    if ((PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree()) || SimplifyUtil.isShowAdFreeReorecover()) {
                        List<File> list = getSelectedFiles();
                        // Counts every selected bean, including the one just checked, so with a
                        // maximum of 9 the tenth check is undone.
                        if (list.size() > maxCount) {
                            if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree()) {
                                ToastUtil.show("单次最多勾选" + maxCount + "个\n会员无限制");
                            } else {
                                ToastUtil.show("单次最多勾选" + maxCount + "个");
                            }
                            if (checkBox != null) {
                                // This runs inside the listener, so setChecked(false) re-enters
                                // onItemChecked with false, which already decrements
                                // selectedCount.
                                checkBox.setChecked(false);
                            }
                            item.setSelected(false);
                            if (checkBox == null) {
                                selectedCount--;
                            }
                            // The listener is told a second time, now with the item unselected.
                            selectListener.onFileSelected(item, getItemPosition(item));
                            return;
                        }
                    }
                }
            }
        }
        // This line is reached only when the selection is kept; when the limit undoes a check, the
        // re-entrant call hides the cover instead.
        iv_cover.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

    }

    public int getItemWidth() {
        return itemWidth;
    }

    /**
     * 获取选中的文件
     */
    public List<FileSelectBean> getSelectedBeans() {

        // Scans getData() rather than dataList, so the result follows the adapter's current data
        // order.
        List<FileSelectBean> selected = new ArrayList<>();
        for (FileSelectBean bean : getData()) {
            if (bean.isSelected()) {
                selected.add(bean);
            }
        }
        return selected;
    }

    public List<File> getSelectedFiles() {
        List<File> selected = new ArrayList<>();
        for (FileSelectBean bean : getData()) {
            if (bean.isSelected()) {
                selected.add(bean.getFile());
            }
        }
        return selected;
    }

    /**
     * A baseline of 0, or a smaller new list, refreshes everything. A larger list notifies only
     * the new range, so going from 20 to 30 items notifies 10 items starting at 20. Equal sizes
     * trigger no extra notify, and a null list leaves dataCount unchanged.
     */
    public void setDataList(List<FileSelectBean> dataList) {
        this.dataList = dataList;
        setNewData(this.dataList);
        if (this.dataList != null) {
            int startCount = dataCount.get();
            int endCount = this.dataList.size();
            if (startCount == 0) {
                dataCount.set(endCount);
                notifyDataSetChanged();
            } else if (startCount < endCount) {
                dataCount.set(endCount);
                int changeCount = endCount - startCount;
                changeCount = changeCount < 0 ? 0:changeCount;
                notifyItemRangeChanged(startCount, changeCount);
            } else if (startCount > endCount) {
                dataCount.set(endCount);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void remove(FileSelectBean data) {
        // The counter is lowered before removal so that it stays equal to the number of selected
        // beans still held.
        if (data.isSelected()) {
            selectedCount--;
        }
        super.remove(data);
    }

    /**
     * Replaces the baseline used by setDataList; setting 0 forces a full refresh on the next call.
     */
    public void setDataCount(int count) {
        dataCount.set(count);
    }

    public void setSelectListener(RecoverActionListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setFreeCount(int count) {
        freeCount = count;
    }
}
