/*
 * Renders package price rows with the name, the true price, an old price from bindOldPrice, an
 * optional marketing label and selected or unselected styling. The selection comes from the bean's
 * isSelec flag and the adapter only reads it, so changing the selection means updating the beans
 * and rebinding the rows.
 */
package cn.zenravio.imagetotext.ocr.ui.my.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zenravio.imagetotext.ocr.R;
import cn.misatix.data.http.core.bean.my.GoodListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ComboVIPAdapter extends BaseQuickAdapter<GoodListBean.GoodsPriceArrayBean, BaseViewHolder> {
    /**
     * Overwritten on every convert call with the bound row's context, so it holds whichever row
     * was bound last.
     */
    public Context context;

    public ComboVIPAdapter(int layoutResId, @Nullable List<GoodListBean.GoodsPriceArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodListBean.GoodsPriceArrayBean bean) {
        context = holder.itemView.getContext();
        holder.setText(R.id.tv_combo, bean.getGoods_name());
        holder.setText(R.id.tv_price, bean.getGoods_true_price());
        // Sets the old price text and paint flags. The colour applied further down goes to the
        // same view, so text, strike-through and colour all end up on it.
        bindOldPrice(bean, holder);
        TextView tv_old_price = (TextView) holder.getView(R.id.tv_old_price);

        //热销
        if (TextUtils.isEmpty(bean.getGoods_marketing_label())) {
            // The label container is hidden when the label is empty. Both branches set visibility
            // because rows are reused.
            holder.getView(R.id.ll_container_hot).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_container_hot).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_hot_title, bean.getGoods_marketing_label());

        }

        LinearLayout ll_container = (LinearLayout) holder.getView(R.id.ll_container);
        ImageView iv_selec = (ImageView) holder.getView(R.id.iv_selec);
        TextView tv_combo = (TextView) holder.getView(R.id.tv_combo);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        TextView tv_rmb_str = (TextView) holder.getView(R.id.tv_rmb_str);
        // Selected rows get the _s background, a visible check icon and white text. Unselected
        // rows get the _n background, a hidden icon and D3AC7F yellow text. All four text views
        // are recoloured in both branches so a reused row never keeps the previous colour.
        if (bean.isSelec()) {
            ll_container.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_comb_s));
            iv_selec.setVisibility(View.VISIBLE);
            tv_combo.setTextColor(context.getResources().getColor(R.color.white));
            tv_rmb_str.setTextColor(context.getResources().getColor(R.color.white));
            tv_price.setTextColor(context.getResources().getColor(R.color.white));
            tv_old_price.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            ll_container.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_comb_n));
            iv_selec.setVisibility(View.GONE);
            tv_combo.setTextColor(context.getResources().getColor(R.color.text_yellow_D3AC7F));
            tv_rmb_str.setTextColor(context.getResources().getColor(R.color.text_yellow_D3AC7F));
            tv_price.setTextColor(context.getResources().getColor(R.color.text_yellow_D3AC7F));
            tv_old_price.setTextColor(context.getResources().getColor(R.color.text_yellow_D3AC7F));
        }
    }

    /**
     * Picks the old price by precedence: the detail text shown plain, otherwise goods_price struck
     * through, otherwise empty. For example, an empty detail with a price of "99" shows "99"
     * struck through.
     */
    public final void bindOldPrice(GoodListBean.GoodsPriceArrayBean bean, BaseViewHolder holder) {
        TextView tv_old_price = (TextView) holder.getView(R.id.tv_old_price);
        if (!TextUtils.isEmpty(bean.getGoods_price_detail())) {
            tv_old_price.setText(bean.getGoods_price_detail());
            // setFlags(0) replaces every paint flag, which removes any strike-through left from a
            // reused row and also clears anti-aliasing.
            tv_old_price.getPaint().setFlags(0);
        } else if (!TextUtils.isEmpty(bean.getGoods_price())) {
            tv_old_price.setText(bean.getGoods_price());
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            // Anti-aliasing is turned back on here because the setFlags call just before it
            // replaced all paint flags.
            tv_old_price.getPaint().setAntiAlias(true); //去除锯齿
        } else {
            // With neither value present, the text is cleared so a reused row shows no old price.
            tv_old_price.setText("");
        }

    }

}
