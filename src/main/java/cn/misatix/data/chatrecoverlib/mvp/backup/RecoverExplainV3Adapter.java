/*
 * Binds explanation rows: the item string fills the description, and a fixed title is picked by
 * adapter position.
 */
package cn.misatix.data.chatrecoverlib.mvp.backup;

import androidx.annotation.NonNull;
import cn.misatix.data.chatrecoverlib.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecoverExplainV3Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String[] titles = new String[]{"成功率", "越早恢\n复越好", "一对一\n服务"};

    public RecoverExplainV3Adapter() {
        super(R.layout.item_recover_explain_v3);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setText(R.id.tv_des, item);
        // Titles repeat every three rows; position 5 uses index 2, the third title.
        baseViewHolder.setText(R.id.tv_title, titles[baseViewHolder.getAdapterPosition() % 3]);
    }
}
