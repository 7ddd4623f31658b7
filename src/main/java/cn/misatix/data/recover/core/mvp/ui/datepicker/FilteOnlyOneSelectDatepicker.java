/*
 * Popup that lists filter entries in a RecyclerView for single selection. The list passed in
 * becomes the adapter's data, and a tap closes the popup and reports the tapped item. The listener
 * hears dismiss first and then onItemSelected. The popup slides in from above and closes without
 * moving.
 */
package cn.misatix.data.recover.core.mvp.ui.datepicker;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.OnItemSelectListener;
import cn.misatix.data.recover.core.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 单选
 */
public class FilteOnlyOneSelectDatepicker extends BasePopupWindow {
    public String tag = "FilteOnlyOneSelectDatepicker";
    public Context context;
    public View contentView;
    public List<FilterSelectBean> filterList;
    public OnlyOneSelectListener listener;
    public FilterOnlyOneSelectAdapter adapter;

    public FilteOnlyOneSelectDatepicker(Context context, List<FilterSelectBean> filterList, OnlyOneSelectListener listener) {
        super(context);
        contentView = createPopupById(R.layout.layout_filter_popupwindow);
        setContentView(contentView);
        this.context = context;
        this.filterList = filterList;
        this.listener = listener;
        // Uses the popup's own findViewById, which can find the list only because setContentView
        // has already run.
        RecyclerView lvMain = (RecyclerView) findViewById(R.id.lv_main);
        adapter = new FilterOnlyOneSelectAdapter();
        lvMain.setLayoutManager(new LinearLayoutManager(context));
        lvMain.setAdapter(adapter);
        adapter.setNewData(this.filterList);
        adapter.setDelegate(new OnItemSelectListener<FilterSelectBean>() {
            @Override
            public boolean isMultiSelect() {
                // Returning false reports single selection to the adapter.
                return false;
            }

            @Override
            public void onItemSelect(FilterSelectBean data, int position) {
                // The popup closes itself before notifying. Each listener call is null-checked
                // separately, and the position is the one the adapter reports.
                dismiss();
                if (listener != null) {
                    listener.dismiss();
                }
                if (listener != null) {
                    listener.onItemSelected(data, position);
                }
            }
        });
    }

    @Override
    public int getWidth() {
        return getContentView().getMeasuredWidth();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // All four offsets are 0, so the view stays still for the 200 ms exit.
        Animation hideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0);
        hideAnimation.setInterpolator(new DecelerateInterpolator());
        hideAnimation.setDuration(200);
        return hideAnimation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Starts one parent height above its place and decelerates down to 0. Example: in a 1000
        // px tall parent it begins at -1000 px.
        Animation showAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, -1,
                Animation.RELATIVE_TO_PARENT, 0);
        showAnimation.setInterpolator(new DecelerateInterpolator());
        showAnimation.setDuration(200);
        return showAnimation;
    }

    /**
     * dismiss is always called before onItemSelected.
     */
    public interface OnlyOneSelectListener {
        void dismiss();

        void onItemSelected(FilterSelectBean model, int position);
    }
}
