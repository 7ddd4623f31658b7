/*
 * Holds the three views of one filter-strip item, looked up once when the holder is created, so
 * that PicFilterZxhAdapter can bind the name, thumbnail and selection tick without searching the
 * layout again.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PicFilterViewZxhHolder extends BaseViewHolder {

    public ImageView filterImage;
    /**
     * Tick that is visible only on the selected filter.
     */
    public ImageView selectedIcon;
    public TextView filterName;

    public PicFilterViewZxhHolder(View itemView) {
        super(itemView);
        filterImage = itemView.findViewById(R.id.iv_filter);
        filterName = itemView.findViewById(R.id.tv_filter);
        selectedIcon = itemView.findViewById(R.id.iv_selec);
    }

    public ImageView getFilterImage() {
        return filterImage;
    }

    public ImageView getSelectedIcon() {
        return selectedIcon;
    }

    public TextView getFilterName() {
        return filterName;
    }
}
