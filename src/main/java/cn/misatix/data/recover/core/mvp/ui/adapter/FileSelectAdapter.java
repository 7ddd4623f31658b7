/*
 * Shows selectable file rows and enforces a per-session selection cap. The cap is read from the
 * export config when the new config flow is active. selectedCount is a running total kept by the
 * checkbox listener and by remove, so it must be zeroed with resetSelectedCount whenever callers
 * clear selections outside the adapter. freeNum marks how many leading rows carry a free tag.
 * selectCountRef only tracks the last list size, which decides how replaceItems notifies the view.
 */
package cn.misatix.data.recover.core.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil2;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.ImageDisplayHelper;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class FileSelectAdapter extends BaseQuickAdapter<FileSelectBean, BaseViewHolder> {
    public FileSelectAdapter() {
        super(R.layout.item_file_select);
    }

    public RecoverActionListener delegate;
    public List<FileSelectBean> items = new ArrayList<>();
    /**
     * Despite its name, this holds the item count seen at the last replaceItems call, used to
     * choose between a full refresh and a range change.
     */
    public AtomicInteger selectCountRef = new AtomicInteger(0);

    /**
     * Incremented on check and decremented on uncheck or on removal of a selected bean; it is not
     * recomputed from the data.
     */
    public int selectedCount = 0;
    /**
     * Stays 0 until a bound row has been laid out; read through getItemHeight.
     */
    public int itemHeight = 0;
    public int freeNum = 0;

    @Override
    public void convert(@NonNull BaseViewHolder holder, FileSelectBean flag) {
        if (flag == null)
            return;


        // Height is only known after layout, so it is measured in a posted runnable. Each bind
        // posts again until one measurement gives a non-zero value.
        if ( itemHeight == 0 ) {
            holder.itemView.post(() -> {
                updateItemHeight(holder);
            });
        }


        ImageDisplayHelper.setFileIcon((ImageView) holder.getView(R.id.iv_fileIcon), flag.getFile().getPath());
        ((TextView) holder.getView(R.id.tv_file_info1)).setText(DensityUtil.formatSize(flag.getFile().length(), 1));
        holder.setText(R.id.tv_file_time, DateFormatUtil2.formatDate(flag.getFile().lastModified()));
        holder.setText(R.id.tv_file_name, flag.getFile().getName());
        CheckBox ckSelect = (CheckBox) holder.getView(R.id.ck_select);
        // The listener is cleared first so that restoring the checkbox for a recycled row does not
        // change selectedCount.
        ckSelect.setOnCheckedChangeListener(null);
        ckSelect.setChecked(flag.isSelected());
        ckSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                flag.setSelected(isChecked);
                if (isChecked) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }
                if (delegate != null) {
                    delegate.onFileSelected(flag, getItemPosition(flag));
                }
                // The cap applies only under the new export config, and is skipped when no config
                // is available.
                if (SimplifyUtil.isNewExportConfig()) {
                    ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
                    if (exportConfig == null) {
                        return;
                    }
                    if (isChecked) {
                        //超过上限失败
                        int maxselect = exportConfig.getSelect_count_max();
                        // The cap applies unless checkIsGoh is true, and only when payment is
                        // shown without free recovery or the ad-free recovery path is on. Example:
                        // with a maximum of 5, checking a sixth file makes selectedCount 6, and 5
                        // < 6 rejects it.
                        if (!SimplifyUtil.checkIsGoh() && (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover()) && maxselect < selectedCount) {
                            // The longer message, adding the member line, appears only on the paid
                            // path.
                            if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree()) {
                                ToastUtil.show("单次最多勾选" + maxselect + "个" + "\n会员无限制");
                            } else {
                                ToastUtil.show("单次最多勾选" + maxselect + "个");
                            }
                            // setChecked(false) re-enters this listener with false, which already
                            // decrements selectedCount.
                            if (ckSelect != null)
                                ckSelect.setChecked(false);
                            flag.setSelected(false);
                            if (ckSelect == null)
                                selectedCount--;
                            if (delegate != null) {
                                delegate.onFileSelected(flag, getItemPosition(flag));
                            }
                            return;
                        }
                    }
                }

            }
        });
        TextView tvFree = holder.getView(R.id.tv_free);

        // The free tag shows only for positions below freeNum, when not all recovery is ad-free,
        // and when the paid or ad-free recovery condition holds. Example: with freeNum 3, rows 0
        // to 2 show it and row 3 onward hide it.
        if ( (getItemPosition(flag) >= freeNum || SimplifyUtil.isAdRecoverAllFree())|| !(PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover())  ) {
            tvFree.setVisibility(View.GONE);
        }else {
            tvFree.setVisibility(View.VISIBLE);
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    public void replaceItems(List<FileSelectBean> list) {
        this.items = list;
        setNewData(items);
        if (items != null) {
            int count1 = selectCountRef.get();
            int count2 = items.size();
            if (count1 == 0) {
                selectCountRef.set(count2);
                notifyDataSetChanged();
            } else if (count1 < count2) {
                selectCountRef.set(count2);
                int dif = count2 - count1;
                if (dif < 0) {
                    dif = 0;
                }
                notifyItemRangeChanged(count1, dif);
            } else if (count1 > count2) {
                selectCountRef.set(count2);
                notifyDataSetChanged();
            }
        }
    }

    public void setDelegate(RecoverActionListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Overrides the remembered list size, which changes how the next replaceItems notifies.
     */
    public void setSelectCount(int count) {
        selectCountRef.set(count);
    }

    @Override
    public void remove(FileSelectBean it) {
        // The counter is adjusted after removal so the running total matches the remaining
        // selected beans.
        super.remove(it);
        if (it.isSelected()) {
            selectedCount--;
        }
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    /**
     * Scans the current data in order and collects the files of selected beans, giving an empty
     * list when none are selected.
     */
    public List<File> getSelectedFiles() {
        List<File> dataList = new ArrayList<>();
        for (FileSelectBean bean : getData()) {
            if (bean.isSelected())
                dataList.add(bean.getFile());
        }
        return dataList;
    }

    public List<FileSelectBean> getSelectedBeans() {
        List<FileSelectBean> beans = new ArrayList<>();
        for (FileSelectBean bean : getData()) {
            if (bean.isSelected())
                beans.add(bean);
        }
        return beans;
    }

    private void updateItemHeight(BaseViewHolder holder) {
        itemHeight = holder.itemView.getHeight();
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void resetSelectedCount() {
        // Only the counter is zeroed; each bean's selected flag is left untouched.
        selectedCount = 0;
    }

}
