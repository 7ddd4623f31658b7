/*
 * Binds goods price options into rows of item_wx_order_good_3 with two caller-set switches.
 * priceVisible hides the current price, unit and old price; styleType chooses the first row's
 * header icon. convert picks the header image by position, fills name and price, delegates the
 * explain text and old price to bindPriceDetail, toggles the marketing badge and ends with
 * bindSelection. Selection restyles the whole row: the background, the colours of five text views
 * and a selected marker.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.bean.my.GoodListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WxOrderGoodV4Adapter extends BaseQuickAdapter<GoodListBean.GoodsPriceArrayBean, BaseViewHolder> {

    public boolean priceVisible = true;
    /**
     * Only compared against five fixed values in convert; any other value, including the default
     * 0, selects ic_wx_v3 for the first row.
     */
    public int styleType;
    public WxOrderGoodV4Adapter() {
        super(R.layout.item_wx_order_good_3);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodListBean.GoodsPriceArrayBean item) {
        item.toString();

        ImageView iv_header = holder.getView(R.id.iv_header);
        // The position is looked up from the item, not the holder. Example: styleType 15 at
        // position 0 gives ic_qq_v3, styleType 3 at position 0 gives ic_wx_v3, and every later row
        // gets ic_jiaji_v5 regardless of styleType.
        if (getItemPosition(item) == 0){
            if (styleType == 14 || styleType == 15 || styleType == 17 || styleType == 23 ||styleType == 32){
                iv_header.setImageResource(R.mipmap.ic_qq_v3);
            }else{
                iv_header.setImageResource(R.mipmap.ic_wx_v3);
            }
        }else{
            iv_header.setImageResource(R.mipmap.ic_jiaji_v5);
        }

        holder.setText(R.id.tv_combo, item.getGoods_name());
        holder.setText(R.id.tv_price,item.getGoods_true_price());
        bindPriceDetail(item,holder);
        // Price and unit are hidden through the holder's setVisible, while bindPriceDetail hides
        // the old price with GONE.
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
        // The old price's text and strike-through are still set when it is hidden, so it matches
        // its item once priceVisible is turned back on and the row rebinds.
        tv_old_price.setVisibility(priceVisible ?View.VISIBLE:View.GONE);

        tv_old_price.setText(item.getGoods_price());
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //中划线加抗锯齿
        tv_old_price.getPaint().setAntiAlias(true);
    }
    public final void bindSelection(GoodListBean.GoodsPriceArrayBean item, BaseViewHolder holder){
        // Selected: selected background, white name, explain and old price, yellow price and unit,
        // and iv_good_s shown. The unselected branch sets each of the same views back, so a
        // recycled row never keeps the selected colours.
        if (item.isSelec()){
            holder.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_bg_good_v3);
            holder.setTextColor(R.id.tv_combo,getContext().getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_explain,getContext().getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_price, Color.parseColor("#FEC900"));
            holder.setTextColor(R.id.tv_unit, Color.parseColor("#FEC900"));
            holder.setTextColor(R.id.tv_old_price,getContext().getResources().getColor(R.color.white));
            holder.setVisible(R.id.iv_good_s,true);
        }else{
            holder.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_bg_good_v3_n);
            holder.setTextColor(R.id.tv_combo,getContext().getResources().getColor(R.color.text_gray_222222));
            holder.setTextColor(R.id.tv_explain,getContext().getResources().getColor(R.color.text_gray_999999));
            holder.setTextColor(R.id.tv_price,getContext().getResources().getColor(R.color.text_gray_222222));
            holder.setTextColor(R.id.tv_unit,getContext().getResources().getColor(R.color.text_gray_222222));
            holder.setTextColor(R.id.tv_old_price,getContext().getResources().getColor(R.color.text_gray_999999));
            holder.setVisible(R.id.iv_good_s,false);

        }
    }

    public boolean isPriceVisible() {
        return priceVisible;
    }

    /**
     * Stored only; the list must rebind for the new value to reach rows already shown.
     */
    public void setPriceVisible(boolean priceVisible) {
        this.priceVisible = priceVisible;
    }

    public int getStyleType() {
        return styleType;
    }

    /**
     * Stored only; rows already bound keep their header icon until they are bound again.
     */
    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }
}
