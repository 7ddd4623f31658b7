/*
 * Holds the nine views of one price-option row: labels for the option, currency and price, a
 * discount container with its text, the old price, an outer container and two image markers.
 * ButterKnife fills the public fields in the constructor, and the getters return the same
 * instances, so callers may use either.
 */
package cn.zenravio.imagetotext.ocr.ui.my.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenravio.imagetotext.ocr.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ComboVIPViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_combo)
    public TextView tvCombo;
    @BindView(R.id.tv_rmb_str)
    public TextView tvRmbStr;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_zh)
    public TextView tvZh;
    @BindView(R.id.tv_old_price)
    public TextView tvOldPrice;
    @BindView(R.id.ll_container_zh)
    public LinearLayout llContainerZh;
    @BindView(R.id.ll_container)
    public LinearLayout llContainer;
    @BindView(R.id.iv_hot)
    public ImageView ivHot;
    @BindView(R.id.iv_selec)
    public ImageView ivSelec;

    public ComboVIPViewHolder(View view) {
        super(view);
        // All nine ids must be in the row layout, or construction throws before any getter can be
        // used.
        ButterKnife.bind(this, view);
    }

    public TextView getTvCombo() {
        return tvCombo;
    }

    public TextView getTvRmbStr() {
        return tvRmbStr;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public TextView getTvZh() {
        return tvZh;
    }

    public TextView getTvOldPrice() {
        return tvOldPrice;
    }

    public LinearLayout getLlContainerZh() {
        return llContainerZh;
    }

    public LinearLayout getLlContainer() {
        return llContainer;
    }

    public ImageView getIvHot() {
        return ivHot;
    }

    public ImageView getIvSelec() {
        return ivSelec;
    }
}
