/*
 * Binds single-choice filter rows. The row whose position equals selectedIndex shows a check mark
 * and the selected colour, and every other row shows the unselected look. A tap clears every
 * bean's flag, marks the tapped bean, tells the delegate, moves selectedIndex and redraws all
 * rows. The highlight follows selectedIndex, while getSelectedItems follows the flags.
 * setSelectedIndex changes only the index and refreshData changes neither, so the two can disagree
 * until the next tap.
 */
package cn.misatix.data.recover.core.mvp.ui.datepicker;

import android.view.View;
import android.widget.ImageView;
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

public class FilterOnlyOneSelectAdapter extends BaseQuickAdapter<FilterSelectBean, BaseViewHolder> {
    public List<FilterSelectBean> dataList = new ArrayList<>();

    public FilterOnlyOneSelectAdapter() {
        super(R.layout.item_filer_only_one_select);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FilterSelectBean bean) {
        if (bean == null) {
            return;
        }
        final TextView myImageView = helper.getView(R.id.tv_file_info);
        RelativeLayout ll = helper.getView(R.id.fl_pic);
        ImageView imagReduce = helper.getView(R.id.iv_filter_chose);
        myImageView.setText(bean.getText());

        // selectedIndex starts at 0, so the first row looks chosen before any tap even when no
        // bean is flagged.
        if (helper.getAdapterPosition() == selectedIndex) {
            imagReduce.setVisibility(View.VISIBLE);
            myImageView.setTextColor(getContext().getResources().getColor(R.color.text_piceker_select));
        } else {
            imagReduce.setVisibility(View.INVISIBLE);
            myImageView.setTextColor(getContext().getResources().getColor(R.color.text_piceker_unselect));
        }
        ll.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Every row's selected flag is cleared first, so getSelectedItems returns only
                // the row tapped last.
                for (FilterSelectBean temp : getData()) {
                    temp.setSelected(false);
                }
                bean.setSelected(true);
                if (delegate != null) {
                    // The delegate runs before selectedIndex moves, so during the callback the
                    // field still holds the previous row.
                    delegate.onItemSelect(bean, helper.getAdapterPosition());
                }
                selectedIndex = helper.getAdapterPosition();
                // A full rebind is needed so the previously marked row also hides its check mark.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Returns a new list on each call, empty when no bean is flagged and holding exactly one bean
     * right after a tap.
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
        // The old size must be read before setNewData replaces the data. Going from 3 rows to 5
        // notifies the range (3, 2), while 5 to 3, or 0 to any size, rebinds everything. Equal
        // sizes add no extra notify, and a null list skips notifying here.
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
