/*
 * Binds each text item of an explanation list to a row whose icon cycles through three mipmaps by
 * adapter position.
 */
package cn.misatix.data.chatrecoverlib.mvp.backup;

import androidx.annotation.NonNull;
import cn.misatix.data.chatrecoverlib.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecoverExplainV1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int[] iconResIds = {R.mipmap.ic_item_explain_1, R.mipmap.ic_item_explain_2, R.mipmap.ic_item_explain_3};

    public RecoverExplainV1Adapter() {
        super(R.layout.item_recover_explain_v1);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        // Position modulo 3 keeps the index in range for any list length; position 4 gives index
        // 1, the second icon.
        baseViewHolder.setImageResource(R.id.iv_icon, iconResIds[baseViewHolder.getAdapterPosition() % 3]);
        baseViewHolder.setText(R.id.tv_des, item);
    }
}
