/*
 * Binds price options into item_wx_good1 rows and adds a selected look. convert fills the text and
 * the old-price line, then bindSelectState switches the background, check mark and text colors on
 * the item's isSelec flag.
 */
package cn.misatix.data.ordercoder.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.ordercoder.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderWxV1Adapter extends BaseQuickAdapter<GoodListBean.GoodsPriceArrayBean, BaseViewHolder> {
    public OrderWxV1Adapter() {
        super(R.layout.item_wx_good1);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodListBean.GoodsPriceArrayBean item) {
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_price, "¥" + item.getGoods_true_price());
        bindOldPrice(item, helper);
        helper.setText(R.id.tv_des, item.getRemark());
        bindSelectState(item, helper);
    }

    /**
     * The price detail is shown plain, otherwise goods_price is shown struck through, otherwise
     * the text is empty; setFlags(Paint.HINTING_OFF) sets the flags to 0, which removes the
     * strikethrough left on a reused view.
     */
    public final void bindOldPrice(GoodListBean.GoodsPriceArrayBean item, BaseViewHolder helper) {
        TextView tvOldPrice = (TextView) helper.getView(R.id.tv_old_price);
        if (!TextUtils.isEmpty(item.getGoods_price_detail())) {
            tvOldPrice.setText(item.getGoods_price_detail());
            tvOldPrice.getPaint().setFlags(Paint.HINTING_OFF);// 取消设置的的划线
        } else {
            if (!TextUtils.isEmpty(item.getGoods_price())) {
                tvOldPrice.setText(item.getGoods_price());
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线
                tvOldPrice.getPaint().setAntiAlias(true);//设置抗锯齿
            } else {
                tvOldPrice.setText("");
            }
        }
    }

    public final void bindSelectState(GoodListBean.GoodsPriceArrayBean item, BaseViewHolder helper) {
        // The selected row gets the recover background, a visible check mark and #FE5103 name and
        // description text.
        if (item.isSelec()) {
            helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_bg_wx_recover1);
            helper.getView(R.id.iv_selec).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#FE5103"));
            helper.setTextColor(R.id.tv_des, Color.parseColor("#FE5103"));
        } else {
            helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_bg_white_r10);
            // INVISIBLE rather than GONE keeps the check mark's space, so rows keep the same
            // layout whether selected or not.
            helper.getView(R.id.iv_selec).setVisibility(View.INVISIBLE);
            // Every property set in the selected branch is reset here, which a recycled row needs
            // in order to drop a previous item's highlight.
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.black));
            helper.setTextColor(R.id.tv_des, getContext().getResources().getColor(R.color.text_gray_666666));

        }
    }

}
