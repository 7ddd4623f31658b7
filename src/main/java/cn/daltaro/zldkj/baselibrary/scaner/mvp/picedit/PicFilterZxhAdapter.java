/*
 * Binds filter beans to the filter strip. A full bind sets the name, loads the thumbnail with
 * Glide and shows or hides the tick from isSelec, while a bind that carries SELECT_PAYLOAD updates
 * only the tick.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.misatix.data.http.core.bean.main.PicFilterBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PicFilterZxhAdapter extends BaseQuickAdapter<PicFilterBean, PicFilterViewZxhHolder> {

    /**
     * Must equal the literal that EditPicActivity passes to notifyItemChanged, or selection
     * changes will not refresh the tick.
     */
    public static final String SELECT_PAYLOAD = "tag_iv_selec";

    public PicFilterZxhAdapter(int layoutResId, @Nullable List<PicFilterBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull PicFilterViewZxhHolder helper, PicFilterBean item) {
        helper.getFilterName().setText(item.getName());
        Glide.with(getContext()).load(item.getPicPath()).into(helper.getFilterImage());
        if (item.isSelec()) {
            helper.getSelectedIcon().setVisibility(View.VISIBLE);
        } else {
            helper.getSelectedIcon().setVisibility(View.GONE);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull PicFilterViewZxhHolder helper, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind through convert; a non-empty list never
        // reloads the image, and payloads other than SELECT_PAYLOAD leave the item untouched.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(helper, position, payloads);
            return;
        }
        PicFilterBean item = getData().get(position);
        for (Object payload : payloads) {
            String payloadString = String.valueOf(payload);
            if (payloadString.equals(SELECT_PAYLOAD)) {
                if (item.isSelec()) {
                    helper.getSelectedIcon().setVisibility(View.VISIBLE);
                } else {
                    helper.getSelectedIcon().setVisibility(View.GONE);
                }
            }
        }
    }
}
