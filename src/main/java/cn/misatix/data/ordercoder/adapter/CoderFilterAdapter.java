/*
 * Renders selectable filter chips and reports which are chosen: convert styles each chip from its
 * bean's selected flag, and getSelectedNames reads the same flags back from the adapter's data.
 */
package cn.misatix.data.ordercoder.adapter;

import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.CoderFilterBean;
import androidx.annotation.NonNull;
import cn.misatix.data.ordercoder.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CoderFilterAdapter extends BaseQuickAdapter<CoderFilterBean, BaseViewHolder> {

    public CoderFilterAdapter() {
        super(R.layout.item_coder_filter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CoderFilterBean item) {
        TextView tvName = (TextView) helper.findView(R.id.tv_name);
        tvName.setText(item.getName());
        // Both branches set the text color and the background, so a recycled row never keeps the
        // look of the bean it showed before.
        if (item.isSelected()) {
            tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            tvName.setBackgroundResource(R.drawable.shape_coder_filter_s);
        } else {
            tvName.setTextColor(getContext().getResources().getColor(R.color.text_gray_222222));
            tvName.setBackgroundResource(R.drawable.shape_coder_filter_n);
        }
    }

    /**
     * Keeps data order, returns an empty list when nothing is selected, and repeats a name if two
     * selected beans share it.
     */
    public List<String> getSelectedNames() {
        List<String> list = new ArrayList<>();
        for (CoderFilterBean bean : this.getData()) {
            if (bean.isSelected()) {
                list.add(bean.getName());
            }
        }
        return list;
    }
}
