/*
 * Adapter for a single-choice list of photo sizes in which exactly one position, selectedPosition,
 * is drawn as chosen. In convert, a row whose adapter position matches gets a green background,
 * white text and a visible check icon, and every other row gets a white background and gray text.
 * setSelectedPosition asks for a rebind of only the previous and the new row. Taps on
 * ll_idphoto_size are reported as child clicks.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.sizelist;

import androidx.annotation.NonNull;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PhotoSizeAdapter extends BaseQuickAdapter<PhotoSizeBean, BaseViewHolder> {

    /**
     * Adapter index of the highlighted row. It starts at 0, so the first item appears chosen
     * before anything is tapped.
     */
    public int selectedPosition = 0; // 当前选中的item位置

    public PhotoSizeAdapter() {
        super(R.layout.item_idphoto_size);
        addChildClickViewIds(R.id.ll_idphoto_size);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Both rows are notified so the old one loses its highlight; passing the current position just
     * rebinds that row twice.
     */
    public void setSelectedPosition(int position) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = position;
        // 刷新旧的和新的item以更新选中状态
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.selectedPosition);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PhotoSizeBean item) {
        // Compares against the holder's live adapter position, so the result depends on when the
        // row was last bound.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.setBackgroundResource(R.id.ll_idphoto_size, R.drawable.p_shape_green_16);
            holder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_size, getContext().getResources().getColor(R.color.white));
            // false shows the check icon; the else branch passes true to hide it.
            holder.setGone(R.id.iv_selec, false);
        } else {
            holder.setBackgroundResource(R.id.ll_idphoto_size, R.drawable.p_shape_white_16);
            holder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.text_gray_333333));
            holder.setTextColor(R.id.tv_size, getContext().getResources().getColor(R.color.text_gray_666666));
            holder.setGone(R.id.iv_selec, true);
        }
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_size, item.getPrint_size());
    }


}
