/*
 * Binds goods price options into rows of item_wx_order_good, the same layout WxOrderGoodAdapter
 * uses, but always shows a goods-detail line. Whether the old price is struck through is decided
 * from its own text. convert fills name and price, delegates the detail and old-price views to
 * bindPriceViews, toggles the marketing badge and applies selection styling last.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.bean.my.GoodListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WxOrderGoodV3Adapter extends BaseQuickAdapter<GoodListBean.GoodsPriceArrayBean, BaseViewHolder> {
    public WxOrderGoodV3Adapter() {
        super(R.layout.item_wx_order_good);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodListBean.GoodsPriceArrayBean item) {
        holder.setText(R.id.tv_combo, item.getGoods_name());

        holder.setText(R.id.tv_price,item.getGoods_true_price());
        bindPriceViews(item,holder);
        // An empty or null label hides the badge; otherwise the badge is shown with the label
        // text, so each rebind overwrites the recycled state.
        if (TextUtils.isEmpty(item.getGoods_marketing_label())){
            holder.getView(R.id.ll_container_hot).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.ll_container_hot).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_hot_title,item.getGoods_marketing_label());
        }

        bindSelection(item,holder);
    }

    /**
     * 原价和优惠文字
     */
    public final void bindPriceViews(GoodListBean.GoodsPriceArrayBean item,BaseViewHolder holder){
        TextView tv_old_price = holder.getView(R.id.tv_old_price);
        TextView tv_goods_detail = holder.getView(R.id.tv_goods_detail);
        // The detail view is forced visible on each bind and given the price detail text, even
        // when that text is empty.
        tv_goods_detail.setVisibility(View.VISIBLE);
        tv_goods_detail.setText(item.getGoods_price_detail());
        tv_old_price.setText(item.getGoods_price());
        // getGoods_price must be non-null here because contains is called on it. Text containing
        // the literal marker is struck through; any other text is drawn plain, with flags reset to
        // 0 to clear a recycled strike.
        if (item.getGoods_price().contains("原价")){
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }else{
            tv_old_price.getPaint().setFlags(0);
        }
        //中划线加抗锯齿
        tv_old_price.getPaint().setAntiAlias(true);
    }

    public final void bindSelection(GoodListBean.GoodsPriceArrayBean item,BaseViewHolder holder){
        if (item.isSelec()){
            // Selected rows get the selected background, the check icon and an orange name. The
            // unselected branch resets background and name colour to the normal resources.
            holder.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_bg_wx_comb_s);
            holder.getView(R.id.iv_selec).setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tv_combo, Color.parseColor("#FF5E00"));
        }else{
            holder.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_bg_wx_comb_n);
            // The check icon is hidden only when the row is unselected and made visible
            // again when it is selected.
            holder.getView(R.id.iv_selec).setVisibility(View.GONE);
            holder.setTextColor(R.id.tv_combo,getContext().getResources().getColor(R.color.text_gray_222222));
        }
    }
}
