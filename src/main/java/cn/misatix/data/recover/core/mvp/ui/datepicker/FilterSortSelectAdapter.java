package cn.misatix.data.recover.core.mvp.ui.datepicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenravio.picture.scanner.spirit.OnItemSelectListener;
import cn.misatix.data.recover.core.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Same single-choice row binding as the only-one adapter, with a different row layout and a plain
 * click listener. The check mark and colour follow selectedIndex, which starts at 0. A tap flags
 * only the tapped bean, calls the delegate, updates selectedIndex and rebinds every row.
 * getSelectedItems reads the flags and refreshData picks a notify call by comparing sizes.
 */
public class FilterSortSelectAdapter extends BaseQuickAdapter<FilterSelectBean, BaseViewHolder> {
    public List<FilterSelectBean> dataList = new ArrayList<>();

    public FilterSortSelectAdapter() {
        super(R.layout.item_filer_sort_select);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FilterSelectBean bean) {
        if (bean == null) {
            return;
        }
        final TextView myImageView = helper.getView(R.id.tv_file_info);
        RelativeLayout ll = helper.getView(R.id.fl_pic);
        ImageView imageView = helper.getView(R.id.iv_filter_chose);
        myImageView.setText(bean.getText());

        // Row 0 is shown as chosen until a tap or setSelectedIndex moves the index, whatever the
        // beans' flags say.
        if (helper.getAdapterPosition() == selectedIndex) {
            imageView.setVisibility(View.VISIBLE);
            myImageView.setTextColor(getContext().getResources().getColor(R.color.text_piceker_select));
        } else {
            imageView.setVisibility(View.INVISIBLE);
            myImageView.setTextColor(getContext().getResources().getColor(R.color.text_piceker_unselect));
        }
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap clears every other selection flag first.
                for (FilterSelectBean temp : getData()) {
                    temp.setSelected(false);
                }
                bean.setSelected(true);
                if (delegate != null) {
                    // The delegate still sees the old selectedIndex, because the field is updated
                    // only after it returns.
                    delegate.onItemSelect(bean, helper.getAdapterPosition());
                }
                selectedIndex = helper.getAdapterPosition();
                // Rebinding all rows clears the check mark on the row chosen before.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * The list is rebuilt on every call and is empty if no tap has flagged a bean.
     */
    public List<FilterSelectBean> getSelectedItems() {
        List<FilterSelectBean> filterList = new ArrayList<>();
        List<FilterSelectBean> list = getData();
        for (FilterSelectBean temp : list) {
            if (temp.isSelected()) {
                filterList.add(temp);
            }
        }
        return filterList;
    }

    public void setDelegate(OnItemSelectListener delegate) {
        this.delegate = delegate;
    }

    public OnItemSelectListener delegate;
    public int selectedIndex = 0;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<FilterSelectBean> infoList) {
        dataList = infoList;
        // The size is taken before setNewData swaps the data. For example, 2 rows to 6 notifies
        // the range (2, 4), a shrink or a start from 0 rebinds everything, and the same size or a
        // null list adds no call.
        int lastSize = getData().size();
        setNewData(dataList);
        if (dataList != null) {
            int newSize = dataList.size();
            if (lastSize == 0) {
                notifyDataSetChanged();
            } else if (lastSize < newSize) {
                notifyItemRangeChanged(lastSize, newSize - lastSize);
            } else if (lastSize > newSize) {
                notifyDataSetChanged();
            }

        }
    }
}
