/*
 * Binds each describe entry of a goods listing into one row: its title, an icon loaded by Glide
 * with the default circle options, and an optional mark label.
 */
package cn.zenravio.imagetotext.ocr.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.RequestOptionsFactory;
import cn.misatix.data.http.core.bean.my.GoodListBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ComboDesAdapter extends BaseQuickAdapter<GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean, BaseViewHolder> {
    public ComboDesAdapter(int layoutResId, @Nullable List<GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean bean) {
        Context context = holder.itemView.getContext();
        holder.setText(R.id.tv_name, bean.getTitle());
        ImageView iv_icon = (ImageView) holder.getView(R.id.iv_icon);
        // Glide loads the icon asynchronously into this row's ImageView, using the shared circle
        // request options.
        Glide.with(context).load(bean.getIcon_url()).apply(RequestOptionsFactory.defaultCircleOptions()).into(iv_icon);
        TextView tv_exclusive = (TextView) holder.getView(R.id.tv_exclusive);
        // Both branches set visibility because BaseQuickAdapter reuses row views, so an empty mark
        // must hide a label a previous item may have shown.
        if (!TextUtils.isEmpty(bean.getText_mark())) {
            tv_exclusive.setVisibility(View.VISIBLE);
            tv_exclusive.setText(bean.getText_mark());
        } else {
            tv_exclusive.setVisibility(View.GONE);
        }
    }

}
