/*
 * Binds FilterSelectBean rows for single-choice lists through BaseQuickAdapter. One row, the one
 * at selectedPosition, shows the check icon and the selected text color. A tap marks the item
 * selected, calls the listener, moves selectedPosition and redraws every row. refreshData replaces
 * the data and adds extra change notices sized by the old and new counts.
 */
package cn.misatix.data.chatrecoverlib.mvp.common.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenravio.picture.scanner.spirit.FilterSelectListener;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.FilterSelectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FilterOnlyOneSelectAdapter extends BaseQuickAdapter<FilterSelectBean, BaseViewHolder>{
    public FilterSelectListener listener;
    /**
     * Assigned only in refreshData; binding and getSelectedItems read getData() instead.
     */
    public List<FilterSelectBean> filterItems = new ArrayList<>();
    public FilterOnlyOneSelectAdapter(){
        super(R.layout.item_filer_only_one_select_v2);
    }

    /**
     * Defaults to 0, so the first row is highlighted before any tap or setSelectedPosition call.
     */
    public int selectedPosition = 0;

    public void setListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int pos){
        this.selectedPosition = pos;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FilterSelectBean item) {
        // A null item leaves the reused row showing its old content.
        if(item == null){
            return;
        }
        TextView tvFileInfo = holder.getView(R.id.tv_file_info);

        RelativeLayout flPic = holder.getView(R.id.fl_pic);
        ImageView ivChose = holder.getView(R.id.iv_filter_chose);
        holder.setText(R.id.tv_file_sub, item.getText_sub()).setText(R.id.tv_file_info, item.getText());
        if (holder.getAdapterPosition() == selectedPosition) {
            ivChose.setVisibility(View.VISIBLE);
            tvFileInfo.setTextColor(getContext().getResources().getColor(R.color.text_piceker_select));
        } else {
            ivChose.setVisibility(View.INVISIBLE);
            tvFileInfo.setTextColor(getContext().getResources().getColor(R.color.text_piceker_unselect));
        }
        flPic.setOnClickListener(new SafeClickListener(){
            @Override
            public void onSafeClick(View v) {
                // Only the tapped item's flag is set; items tapped earlier keep theirs. So
                // getSelectedItems can return more items than the single highlighted row.
                item.setSelected(true);
                if (listener != null)
                    listener.onItemClick(item, holder.getAdapterPosition());
                updateSelectedPosition(holder.getAdapterPosition());
                // A full redraw is needed because both the old and the new highlighted rows
                // change.
                notifyDataSetChanged();
            }
        });
    }

    private void updateSelectedPosition(int position){
        selectedPosition = position;
    }

    /**
     * Built from each item's isSelected flag, not from selectedPosition.
     */
    public List<FilterSelectBean> getSelectedItems() {
        List<FilterSelectBean> selectedItems = new ArrayList<>();
        for (FilterSelectBean item : getData()) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    /**
     * selectedPosition is kept as it is, so after a shrink below it no row shows the check.
     */
    public void refreshData(List<FilterSelectBean> newData) {
        filterItems = newData;
        int oldItemCount = getData().size();
        // 刷新数据集
        setNewData(newData);
        // 通知适配器数据集已更改
        if(filterItems != null){
            int newItemCount = filterItems.size();
            // Growth from a non-empty list notifies only the added tail: 3 to 5 gives
            // notifyItemRangeChanged(3, 2). A shrink or a start from empty redraws everything. An
            // equal count or null newData adds nothing beyond setNewData.
            if (oldItemCount != 0) {
                if (oldItemCount < newItemCount) {
                    notifyItemRangeChanged(oldItemCount, newItemCount - oldItemCount);
                } else if (oldItemCount > newItemCount) {
                    notifyDataSetChanged();
                }
            } else {
                notifyDataSetChanged();
            }
        }
    }
}
