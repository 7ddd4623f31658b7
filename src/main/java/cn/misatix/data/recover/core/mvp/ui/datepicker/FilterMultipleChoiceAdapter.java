/*
 * Binds FilterSelectBean items into rows that each hold a label and a checkbox, and stores each
 * row's checked state in its bean, so getSelectedItems can read the choices back by scanning the
 * adapter's data. A row click flips the checkbox, and the checkbox's change listener writes the
 * new state into the bean. updateItems replaces the list and clearSelection rebinds it, and both
 * trigger redraws.
 */
package cn.misatix.data.recover.core.mvp.ui.datepicker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenravio.picture.scanner.spirit.OnItemSelectListener;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.misatix.data.recover.core.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FilterMultipleChoiceAdapter extends BaseQuickAdapter<FilterSelectBean, BaseViewHolder> {
    public List<FilterSelectBean> items = new ArrayList<>();
    public OnItemSelectListener delegate;

    public FilterMultipleChoiceAdapter() {
        super(R.layout.item_filer_type_select);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, FilterSelectBean item) {
        if(item==null) return;
        RelativeLayout photoLayout = helper.getView(R.id.fl_pic);
        TextView fileInfo = helper.getView(R.id.tv_file_info);
        CheckBox itemCheckBox  = helper.getView(R.id.ck_select);
        fileInfo.setText(item.getText());
        // Rows are recycled, so the old listener is removed before setChecked; otherwise restoring
        // this item's state would write into the bean the row showed before.
        itemCheckBox.setOnCheckedChangeListener(null);
        itemCheckBox.setChecked(item.isSelected());

        // Flips the checkbox rather than the bean; the checked-change listener set below then
        // updates the bean.
        photoLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if(item.isSelected()){
                    itemCheckBox.setChecked(false);
                }else {
                    itemCheckBox.setChecked(true);
                }
            }
        });
        // Attached after setChecked, so the initial bind does not fire it.
        itemCheckBox .setOnCheckedChangeListener((compoundButton, isChecked) -> setItemSelected(item, compoundButton, isChecked));
    }
    /**
     * 点击图列回调
     *
     * @param compoundButton
     * @param isChecked
     */
    public static void setItemSelected(FilterSelectBean item, CompoundButton compoundButton, boolean isChecked) {
        item.setSelected(isChecked);
    }


    public List<FilterSelectBean> getSelectedItems() {
        List<FilterSelectBean> selectedItems = new ArrayList<>();
        // Scans the adapter's current data, not the items field, and keeps the list order.
        for (FilterSelectBean item : getData()) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    public void updateItems(List<FilterSelectBean> newItems) {

        items = newItems;
        // Counted before setNewData replaces the list, so the checks below compare old size with
        // new size. For example, old 3 and new 5 gives notifyItemRangeChanged(3, 2). Equal sizes
        // add no further notify call here.
        int oldItemCount = getData().size();
        setNewData(newItems);
        if (items != null) {
            int newItemCount = items.size();
            if (oldItemCount == 0) {
                notifyDataSetChanged(); // 首次加载数据
            } else if (oldItemCount < newItemCount) {
                notifyItemRangeChanged(oldItemCount, newItemCount - oldItemCount); // 刷新新增部分
            } else if (oldItemCount > newItemCount) {
                notifyDataSetChanged(); // 数据减少，全部刷新
            }
        }
    }

    public void clearSelection() {
        // 清空所有选中的项
        for (FilterSelectBean item : getData()) {
            if (item.isSelected()) {
                item.setSelected(false);
            }
        }
        // Rebinds with the same list, so every visible checkbox redraws as unchecked.
        setList(getData());
    }

    public void setDelegate(OnItemSelectListener delegate) {
        this.delegate = delegate;
    }

}
