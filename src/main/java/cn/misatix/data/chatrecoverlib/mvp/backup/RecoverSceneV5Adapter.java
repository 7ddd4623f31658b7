/*
 * Binds recovery-scene rows with the item string as the title, plus a background and title colour
 * taken by adapter position modulo 4.
 */
package cn.misatix.data.chatrecoverlib.mvp.backup;

import android.graphics.Color;

import androidx.annotation.NonNull;
import cn.misatix.data.chatrecoverlib.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecoverSceneV5Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int[] backgroundResIds = {R.drawable.bg_item_sence1, R.drawable.bg_item_sence2,
            R.drawable.bg_item_sence3, R.drawable.bg_item_sence3};
    /**
     * Hex colours are parsed with Color.parseColor at bind time. The last two entries match, as do
     * the last two backgrounds, so rows at positions 2 and 3 of each group of four look alike.
     */
    public String[] textColors = {"#FF5D00", "#09BB9F","#014FD7","#014FD7"};

    public RecoverSceneV5Adapter() {
        super(R.layout.item_recover_scene_v5);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setText(R.id.tv_title, item);
        baseViewHolder.setBackgroundResource(R.id.ll_item, backgroundResIds[baseViewHolder.getAdapterPosition() % 4]);
        baseViewHolder.setTextColor(R.id.tv_title, Color.parseColor(textColors[baseViewHolder.getAdapterPosition() % 4]) );
    }
}
