/*
 * Binds explanation rows whose description is the item string and whose title is the adapter
 * position followed by a dot.
 */
package cn.misatix.data.chatrecoverlib.mvp.backup;

import androidx.annotation.NonNull;
import cn.misatix.data.chatrecoverlib.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecoverExplainV4Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String[] titles = new String[]{"成功率", "越早恢\n复越好", "一对一\n服务"};

    public RecoverExplainV4Adapter() {
        super(R.layout.item_recover_explain_v4);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setText(R.id.tv_des, item);
        // Numbering follows the raw adapter position, so the first row reads "0." and the fourth
        // reads "3.".
        baseViewHolder.setText(R.id.tv_title, baseViewHolder.getAdapterPosition() + ".");
    }
}
