/*
 * Binds recovery-scene rows: the item string becomes the title, while the row background and icon
 * are chosen by adapter position from paired four-entry arrays.
 */
package cn.misatix.data.chatrecoverlib.mvp.backup;

import androidx.annotation.NonNull;
import cn.misatix.data.chatrecoverlib.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecoverSceneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int[] backgroundResIds = {R.drawable.shape_recover_scene_1, R.drawable.shape_recover_scene_2,
            R.drawable.shape_recover_scene_3, R.drawable.shape_recover_scene_4};
    public int[] iconResIds = {R.mipmap.ic_item_cj_1, R.mipmap.ic_item_cj_2,
            R.mipmap.ic_item_cj_3, R.mipmap.ic_item_cj_4};

    public RecoverSceneAdapter() {
        super(R.layout.item_recover_scene);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        // Both lookups use position modulo 4, so background and icon stay paired and repeat every
        // four rows; position 6 uses index 2 for both.
        baseViewHolder.setBackgroundResource(R.id.ll_item, backgroundResIds[baseViewHolder.getAdapterPosition() % 4]);
        baseViewHolder.setImageResource(R.id.iv_icon, iconResIds[baseViewHolder.getAdapterPosition() % 4]);
        baseViewHolder.setText(R.id.tv_title, item);
    }
}
