/*
 * Binds price options into list rows showing the name, the current price prefixed with ¥, an
 * old-price line and a remark; bindOldPrice decides which old-price text appears and whether it is
 * struck through.
 */
package cn.misatix.data.ordercoder.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.ordercoder.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderWxAdapter extends BaseQuickAdapter<GoodListBean.GoodsPriceArrayBean, BaseViewHolder> {
    public OrderWxAdapter() {
        super(R.layout.item_wx_good);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodListBean.GoodsPriceArrayBean item) {
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_price, "¥" + item.getGoods_true_price());
        bindOldPrice(item, helper);
        helper.setText(R.id.tv_des, item.getRemark());
        // Only the row at adapter position 0 gets icon_apk31_payment3; every other row gets
        // icon_apk31_payment2.
        if(helper.getAdapterPosition()==0){
            helper.setImageResource(R.id.iv_icon,R.mipmap.icon_apk31_payment3);
        }else{
            helper.setImageResource(R.id.iv_icon,R.mipmap.icon_apk31_payment2);
        }
    }

    public final void bindOldPrice(GoodListBean.GoodsPriceArrayBean item, BaseViewHolder helper) {
        TextView tvOldPrice = (TextView) helper.getView(R.id.tv_old_price);
        // A non-empty price detail wins over goods_price; when both are empty the line is blanked.
        if (!TextUtils.isEmpty(item.getGoods_price_detail())) {
            tvOldPrice.setText(item.getGoods_price_detail());
            // HINTING_OFF is 0, so setFlags replaces every paint flag with none, clearing any
            // strikethrough a recycled view carries from an earlier item.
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


}
