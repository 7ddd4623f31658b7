/*
 * Binds each goods price option into a row of item_wx_order_good: name, current price, an old or
 * detail price line, an optional marketing badge and selection styling. convert fills the plain
 * text fields, then delegates the price line to bindOldPrice and the selected or unselected look
 * to bindSelection. Selection is read from each item's isSelec flag, so a caller changes it by
 * updating items and rebinding the rows.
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

public class WxOrderGoodAdapter extends BaseQuickAdapter<GoodListBean.GoodsPriceArrayBean, BaseViewHolder> {

    public WxOrderGoodAdapter() {
        super(R.layout.item_wx_order_good);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodListBean.GoodsPriceArrayBean item) {
        holder.setText(R.id.tv_combo, item.getGoods_name());

        holder.setText(R.id.tv_price,item.getGoods_true_price());
        bindOldPrice(item,holder);
        // An empty or null label hides the badge; otherwise the badge is shown with the label
        // text. Both branches set visibility because a recycled row may still carry the previous
        // item's state.
        if (TextUtils.isEmpty(item.getGoods_marketing_label())){
            holder.getView(R.id.ll_container_hot).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.ll_container_hot).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_hot_title,item.getGoods_marketing_label());
        }
        bindSelection(item,holder);
    }

    /**
     * 原价和 折扣标签
     */
    public final void bindOldPrice(GoodListBean.GoodsPriceArrayBean item,BaseViewHolder holder){
        TextView tv_old_price = holder.getView(R.id.tv_old_price);

        // Choice order: a non-empty price detail is shown plain, with flags reset to 0 to clear a
        // recycled strike-through. Otherwise a non-empty list price is shown struck through, and
        // if neither exists the text is cleared. Example: detail empty and price "99" gives "99"
        // with a line through it.
        if (!TextUtils.isEmpty(item.getGoods_price_detail())){
            tv_old_price.setText(item.getGoods_price_detail());
            tv_old_price.getPaint().setFlags(0);
        }else {
            if (!TextUtils.isEmpty(item.getGoods_price())){
                tv_old_price.setText(item.getGoods_price());
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                //中划线加抗锯齿
                tv_old_price.getPaint().setAntiAlias(true);
            }else{
                tv_old_price.setText("");
            }
        }
    }

    public final void bindSelection(GoodListBean.GoodsPriceArrayBean item, BaseViewHolder holder){
        if (item.isSelec()){
            // Selected rows get the selected background and a fixed orange name colour. The other
            // branch resets both to the normal background and the gray resource colour.
            holder.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_bg_wx_comb_s);
            holder.getView(R.id.iv_selec).setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tv_combo, Color.parseColor("#FF5E00"));
        }else{
            holder.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_bg_wx_comb_n);
            // The check icon is hidden in this branch and shown again in the selected branch.
            holder.getView(R.id.iv_selec).setVisibility(View.GONE);
            holder.setTextColor(R.id.tv_combo,getContext().getResources().getColor(R.color.text_gray_222222));
        }
    }
}
