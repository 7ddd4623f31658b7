/*
 * Shows a list of image URLs or paths, one per item_free_wx_img row. Glide loads each string into
 * iv_img, with the adapter's context as the request owner.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.misatix.data.chatrecoverlib.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FreeImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FreeImgAdapter() {
        super(R.layout.item_free_wx_img);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        Glide.with(getContext()).load(item).into(ivImg);
    }
}
