/*
 * Lists FileSelectBean entries as file rows, each with a checkbox whose state is stored on the
 * bean in the adapter's data list. Each change is also passed to an optional RecoverActionListener
 * along with the row position. getSelectedFiles and getSelectedBeans rebuild the selection by
 * scanning the current data in list order, so they reflect whatever replaceItems last installed.
 */
package cn.misatix.data.recover.core.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.zenravio.picture.scanner.spirit.DateFormatUtil2;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.ImageDisplayHelper;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.recover.core.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileSearchAdapter extends BaseQuickAdapter<FileSelectBean, BaseViewHolder> {
    public RecoverActionListener delegate;
    /**
     * Holds the list last passed to replaceItems; the selection queries read getData() rather than
     * this field.
     */
    public List<FileSelectBean> items = new ArrayList<>();

    public FileSearchAdapter() {
        super(R.layout.item_file_search);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FileSelectBean item) {
        // A null entry skips binding, so the row keeps whatever the recycled holder showed before.
        if (item == null)
            return;
        ImageDisplayHelper.setFileIcon((ImageView) holder.getView(R.id.iv_fileIcon), item.getFile().getPath());
        holder.setText(R.id.tv_file_info1, DensityUtil.formatSize(item.getFile().length(), 1));
        holder.setText(R.id.tv_file_time, DateFormatUtil2.formatDate(item.getFile().lastModified()));
        holder.setText(R.id.tv_file_name, item.getFile().getName());
        CheckBox ckSelect = (CheckBox) holder.getView(R.id.ck_select);
        // The listener is detached before setChecked so that restoring the bean's state on a
        // recycled row does not fire the previous item's callback.
        ckSelect.setOnCheckedChangeListener(null);
        ckSelect.setChecked(item.isSelected());
        ckSelect.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(holder, item, buttonView, isChecked));
    }

    private void onCheckChanged(BaseViewHolder holder, FileSelectBean item, CompoundButton buttonView, boolean isChecked) {
        // The flag is set on the bean found at the holder's current adapter position, not on the
        // captured item reference.
        getData().get(holder.getAdapterPosition()).setSelected(isChecked);
        if (delegate != null) {
            delegate.onFileSelected(item, holder.getAdapterPosition());
        }
    }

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

    /**
     * The old size is read before setNewData swaps the data, so the two sizes can be compared.
     * Going from 10 rows to 15 notifies a change over range (10, 5). Starting empty or shrinking
     * triggers a full refresh. Equal sizes or a null list add no extra notification here.
     */
    public void replaceItems(List<FileSelectBean> list) {
        items = list;
        int dataCount = getData().size();
        setNewData(list);
        if (items != null) {
            int count = items.size();
            if (dataCount == 0)
                notifyDataSetChanged();
            else if (dataCount < count)
                notifyItemRangeChanged(dataCount, count - dataCount);
            else if (dataCount > count)
                notifyDataSetChanged();
        }
    }

    public void setDelegate(RecoverActionListener delegate) {
        this.delegate = delegate;
    }
}
