package cn.misatix.data.chatrecoverlib.mvp.checkrecover;

import androidx.annotation.NonNull;

import cn.misatix.data.chatrecoverlib.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The running list of the check animation: one line per file path the scan reports.
 */
public class CheckAnimAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CheckAnimAdapter() {
        super(R.layout.item_check_anim);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_path, item);
    }
}
