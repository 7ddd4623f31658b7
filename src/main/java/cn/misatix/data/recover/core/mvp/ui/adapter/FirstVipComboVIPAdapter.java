/*
 * Binds membership package offers to rows. Each row shows the name, a price split into integer and
 * fraction parts, an old or detail price line, an optional marketing label, and a selected or
 * unselected look. Text colours for the selected state depend on the running app's package name.
 * Callers mark selection on the beans with isSelec and rebind to restyle.
 */
package cn.misatix.data.recover.core.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.recover.core.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FirstVipComboVIPAdapter extends BaseQuickAdapter<GoodListBean.GoodsPriceArrayBean, BaseViewHolder> {

    public FirstVipComboVIPAdapter() {
        super(R.layout.item_first_vip_gudie_combo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodListBean.GoodsPriceArrayBean item) {
        helper.setText(R.id.tv_combo,item.getGoods_name());
        // Splitting on a literal dot turns "19.90" into "19" and ".90", which go into separate
        // views. "30" yields one part, and "1.2.3" yields three; in both cases the whole string
        // goes in the main view.
        String[] split = item.getGoods_true_price().split("\\.");
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_price11 = helper.getView(R.id.tv_price1);
        if (split.length == 2){
            tv_price.setText(split[0]);
            tv_price11.setText("."+split[1]);
            tv_price11.setVisibility(View.VISIBLE);
        }else {
            tv_price.setText(item.getGoods_true_price());
            tv_price11.setText("");
            // The fraction view is hidden here; the branch above shows it again when a recycled
            // row later gets a price with a fraction.
            tv_price11.setVisibility(View.GONE);
        }


        showOldPrice(item, helper);
        // An empty or null label hides the whole hot container, so a recycled row does not keep an
        // old label.
        if (TextUtils.isEmpty(item.getGoods_marketing_label())) {
            helper.getView(R.id.ll_container_hot).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_container_hot).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_hot_title, item.getGoods_marketing_label());
        }
        updateSelectState(item, helper);
    }

    //价格
    public final void showOldPrice(GoodListBean.GoodsPriceArrayBean item, BaseViewHolder helper) {
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        if (!TextUtils.isEmpty(item.getGoods_price_detail())) {
            tv_old_price.setText(item.getGoods_price_detail());
            tv_old_price.getPaint().setFlags(0);
            tv_old_price.setTextColor(getContext().getResources().getColor(R.color.text_gray_999999));
        } else if (!TextUtils.isEmpty(item.getGoods_price())) {
            tv_old_price.setText(item.getGoods_price());
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tv_old_price.getPaint().setAntiAlias(true);//抗锯齿
            tv_old_price.setTextColor(getContext().getResources().getColor(R.color.text_gray_999999));
        } else {
            tv_old_price.setText("");
        }
    }

    /**
     * Swaps the container background and check icon by the bean's selection flag and recolours the
     * price views. When selected, the name's colour is set only for three specific package names,
     * so other packages keep the name's current colour. When unselected, every package except the
     * first listed gets the unselected name colour, and the last package then overrides it with a
     * fixed colour.
     */
    public final void updateSelectState(GoodListBean.GoodsPriceArrayBean item, BaseViewHolder helper) {
        if (item.isSelec()) {
            helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.bg_first_vip_combo_s);
            helper.getView(R.id.iv_selec).setVisibility(View.VISIBLE);
            if (getContext().getPackageName().equals("cn.zhilianda.photo.scanner.pro")){
                helper.setTextColor(R.id.tv_combo, getContext().getResources().getColor(R.color.first_vip_combo_text));
            }
            if (getContext().getPackageName().equals("cn.yunxiaozhi.data.recovery.clearer")){
                helper.setTextColor(R.id.tv_combo, getContext().getResources().getColor(R.color.text_gray_222222));
            }
            if (getContext().getPackageName().equals("cn.yunxiaozhi.photo.recovery.restore.diskdigger")){
                helper.setTextColor(R.id.tv_combo, Color.parseColor("#574329"));
            }
            helper.setTextColor(R.id.tv_price, getContext().getResources().getColor(R.color.first_vip_combo_text));
            helper.setTextColor(R.id.tv_price1, getContext().getResources().getColor(R.color.first_vip_combo_text));
            helper.setTextColor(R.id.tv_rmb_str, getContext().getResources().getColor(R.color.first_vip_combo_text));
        } else {
            helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.bg_first_vip_combo_n);
            helper.getView(R.id.iv_selec).setVisibility(View.GONE);
            if (!getContext().getPackageName().equals("cn.zhilianda.photo.scanner.pro")){
                helper.setTextColor(R.id.tv_combo, getContext().getResources().getColor(R.color.first_vip_combo_text_n));
            }
            if (getContext().getPackageName().equals("cn.yunxiaozhi.data.recovery.clearer")){
                helper.setTextColor(R.id.tv_combo, getContext().getResources().getColor(R.color.first_vip_combo_text_n));
            }
            if (getContext().getPackageName().equals("cn.yunxiaozhi.photo.recovery.restore.diskdigger")){
                helper.setTextColor(R.id.tv_combo, Color.parseColor("#574329"));
            }
            helper.setTextColor(R.id.tv_price, getContext().getResources().getColor(R.color.first_vip_combo_text_n));
            helper.setTextColor(R.id.tv_price1, getContext().getResources().getColor(R.color.first_vip_combo_text_n));
            helper.setTextColor(R.id.tv_rmb_str, getContext().getResources().getColor(R.color.first_vip_combo_text_n));
        }
    }
}
