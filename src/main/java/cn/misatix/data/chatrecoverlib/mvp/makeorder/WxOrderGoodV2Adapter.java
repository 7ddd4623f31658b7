/*
 * Binds goods price options into rows of item_wx_order_good_2, with a priceVisible switch that
 * hides the current price, its unit and the old price together. convert sets name and price, fills
 * the explain text and old price through bindPriceDetail, applies priceVisible and toggles the
 * marketing badge. It finishes with the selection background and name colour. The old price here
 * is struck through on every bind, whatever its text.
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

public class WxOrderGoodV2Adapter extends BaseQuickAdapter<GoodListBean.GoodsPriceArrayBean, BaseViewHolder> {

    /**
     * Read on every bind, so a change through setPriceVisible reaches only rows bound afterwards;
     * rows already on screen keep their state until the list is refreshed.
     */
    public boolean priceVisible = true;
    public WxOrderGoodV2Adapter() {
        super(R.layout.item_wx_order_good_2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodListBean.GoodsPriceArrayBean item) {
        holder.setText(R.id.tv_combo, item.getGoods_name());
        holder.setText(R.id.tv_price,item.getGoods_true_price());
        bindPriceDetail(item,holder);
        // Price and unit are hidden through the holder's setVisible, whereas bindPriceDetail
        // switches the old price to GONE.
        holder.setVisible(R.id.tv_price,priceVisible);
        holder.setVisible(R.id.tv_unit,priceVisible);
        if (TextUtils.isEmpty(item.getGoods_marketing_label())){
            holder.getView(R.id.ll_container_hot).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.ll_container_hot).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_hot_title,item.getGoods_marketing_label());
        }
        bindSelection(item,holder);
    }

    /**
     * 说明文字和原价
     */
    public final void bindPriceDetail(GoodListBean.GoodsPriceArrayBean item,BaseViewHolder holder){
        TextView tv_old_price = holder.getView(R.id.tv_old_price);
        holder.setText(R.id.tv_explain,item.getGoods_price_detail());
        // The old price's text and strike-through are set even while it is hidden, so the view
        // stays current with its item.
        tv_old_price.setVisibility(priceVisible ?View.VISIBLE:View.GONE);
        tv_old_price.setText(item.getGoods_price());
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //中划线加抗锯齿
        tv_old_price.getPaint().setAntiAlias(true);
    }
    public final void bindSelection(GoodListBean.GoodsPriceArrayBean item, BaseViewHolder holder){
        // Only the background and name colour change with selection; both branches set them so
        // recycled rows do not keep the other state.
        if (item.isSelec()){
            holder.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_bg_wx_comb_s);
            holder.setTextColor(R.id.tv_combo, Color.parseColor("#FF5E00"));
        }else{
            holder.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_bg_wx_comb_n);
            holder.setTextColor(R.id.tv_combo,getContext().getResources().getColor(R.color.text_gray_222222));
        }
    }

    public boolean isPriceVisible() {
        return priceVisible;
    }

    public void setPriceVisible(boolean priceVisible) {
        this.priceVisible = priceVisible;
    }
}
