/*
 * Holds the number and hit text views of one list row. The constructor binds both through
 * ButterKnife, and the getters hand them to whatever fills the row.
 */
package cn.zenravio.imagetotext.ocr.ui.my.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenravio.imagetotext.ocr.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ComboHitViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_hit)
    public TextView tvHit;

    public ComboHitViewHolder(View view) {
        super(view);
        // Both ids must be present in the row view, or binding fails during construction.
        ButterKnife.bind(this, view);
    }

    public TextView getTvNum() {
        return tvNum;
    }

    public TextView getTvHit() {
        return tvHit;
    }
}
