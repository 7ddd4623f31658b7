package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create;

import android.view.View;

import androidx.annotation.NonNull;

import cn.daltaro.zldkj.baselibrary.scaner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Background colour swatches of an ID photo (colour ints from PhotoColors); one swatch is marked as
 * selected, and a tap on a swatch is reported as a child click.
 */
public class PhotoColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public int selectedPosition = 0;

    public PhotoColorAdapter() {
        super(R.layout.item_photo_color);
        addChildClickViewIds(R.id.iv_color);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Marks the swatch at position as selected and redraws the old and the new one. */
    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    public void setSelected(int position) {
        setSelectedPosition(position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Integer color) {
        holder.setBackgroundColor(R.id.iv_color, color);
        holder.getView(R.id.v_selected).setVisibility(
                holder.getAdapterPosition() == selectedPosition ? View.VISIBLE : View.INVISIBLE);
    }
}
