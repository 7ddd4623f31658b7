/*
 * Holds the icon, name and exclusive-label views of one list row for a BaseViewHolder-based
 * adapter. The constructor fills the three fields through ButterKnife, and the getters return
 * those same instances.
 */
package cn.zenravio.imagetotext.ocr.ui.my.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenravio.imagetotext.ocr.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ComboDesViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_exclusive)
    public TextView tvExclusive;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_icon)
    public ImageView ivIcon;

    public ComboDesViewHolder(View view) {
        super(view);
        // Fills the @BindView fields from the row view. Each of the three ids must exist in the
        // row layout, or construction throws.
        ButterKnife.bind(this, view);
    }

    public TextView getTvExclusive() {
        return tvExclusive;
    }

    public TextView getTvName() {
        return tvName;
    }

    public ImageView getIvIcon() {
        return ivIcon;
    }
}
