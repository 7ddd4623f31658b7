/*
 * Renders the recover-type choices from FreeOrderConfigBean as text chips. Each chip's look comes
 * entirely from the item's own isSelect flag.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import androidx.annotation.NonNull;

import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.FreeOrderConfigBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FreeRecoverTypeAdapter extends BaseQuickAdapter<FreeOrderConfigBean.FreeTypeBean.TypeListBean, BaseViewHolder> {
    public FreeRecoverTypeAdapter() {
        super(R.layout.item_free_recover_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FreeOrderConfigBean.FreeTypeBean.TypeListBean item) {
        int tvName = R.id.tv_name;
        helper.setText(tvName, item.getType_name());
        // The highlight follows the item's isSelect flag alone. To move the selection, the caller
        // must update the flags and refresh the adapter; both states set background and text
        // colour, so recycled rows never mix the two looks.
        if (item.isSelect()) {
            helper.setBackgroundResource(tvName, R.drawable.shape_bg_recover_type_s);
            helper.setTextColor(tvName, getContext().getResources().getColor(R.color.recover_type_s));
        } else {
            helper.setBackgroundResource(tvName, R.drawable.shape_bg_recover_type_n);
            helper.setTextColor(tvName, getContext().getResources().getColor(R.color.recover_type_n));
        }
    }
}
