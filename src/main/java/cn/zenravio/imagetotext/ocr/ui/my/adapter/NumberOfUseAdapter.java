/*
 * Lists usage counts in the fixed item_my_number_of_use row layout, showing each bean's name and
 * its count with "次" appended.
 */
package cn.zenravio.imagetotext.ocr.ui.my.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zenravio.imagetotext.ocr.R;
import cn.misatix.data.http.core.bean.my.NumberOfUseBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NumberOfUseAdapter extends BaseQuickAdapter<NumberOfUseBean, BaseViewHolder> {
    public NumberOfUseAdapter(@Nullable List<NumberOfUseBean> data) {
        super(R.layout.item_my_number_of_use, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NumberOfUseBean bean) {
        holder.setText(R.id.tv_name, bean.getTilte());
        // The count is turned into a string and followed by "次", so a count of 3 shows "3次".
        holder.setText(R.id.tv_num, bean.getNum() + "次");
    }

}
