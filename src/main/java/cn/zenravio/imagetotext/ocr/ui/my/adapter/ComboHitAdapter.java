/*
 * Fills a numbered list of plain strings through the custom view holder's number and text views.
 */
package cn.zenravio.imagetotext.ocr.ui.my.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zenravio.imagetotext.ocr.ui.my.viewholder.ComboHitViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ComboHitAdapter extends BaseQuickAdapter<String, ComboHitViewHolder> {

    public ComboHitAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NonNull ComboHitViewHolder holder, String item) {
        // Evaluated left to right, position plus one is added as an int before the string is
        // appended, so position 0 shows "1、".
        holder.getTvNum().setText(holder.getAdapterPosition() + 1 + "、");
        holder.getTvHit().setText(item);
    }
}
