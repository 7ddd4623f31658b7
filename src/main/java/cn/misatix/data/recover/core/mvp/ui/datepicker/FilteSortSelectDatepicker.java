/*
 * Popup that lists sort options in a RecyclerView for single selection and reports the tapped one.
 * The caller's list becomes the adapter's data. A tap closes the popup, then calls the listener's
 * onItemSelected and afterwards its dismiss. It slides down from above when shown and slides back
 * up when closed, each move taking 200 ms.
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
 * 排序
 */
public class FilteSortSelectDatepicker extends BasePopupWindow {
    public Context context;
    public View contentView;
    public List<FilterSelectBean> filterList;
    public SortSelectListener listener;
    public FilterSortSelectAdapter adapter;
    public FilteSortSelectDatepicker(Context context, List<FilterSelectBean> filterList, SortSelectListener listener) {
        super(context);
        contentView=createPopupById(R.layout.layout_filter_sort_popupwindow);
        setContentView(contentView);
        this.context = context;
        this.filterList = filterList;
        this.listener = listener;
        // The lookup goes through contentView, so it must come after createPopupById.
        RecyclerView lvMain=contentView.findViewById(R.id.lv_main);
        adapter=new FilterSortSelectAdapter();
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
                // Here onItemSelected runs before listener.dismiss, the reverse of the
                // single-select filter popup; both are skipped when listener is null.
                dismiss();
                if (listener!=null){
                    listener.onItemSelected(data, position);
                    listener.dismiss();
                }
            }
        });
    }
    /**
     * Callbacks come in this order: onItemSelected first, then dismiss.
     */
    public interface SortSelectListener {
        void dismiss();
        void onItemSelected(FilterSelectBean model, int position);
    }

    @Override
    public int getWidth() {
        return getContentView().getMeasuredWidth();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Moves from 0 to one parent height up. Example: in an 800 px tall parent it ends at -800
        // px.
        Animation hideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, -1);
        hideAnimation.setInterpolator(new DecelerateInterpolator());
        hideAnimation.setDuration(200);
        return hideAnimation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Mirrors the exit: it starts one parent height above and decelerates down to 0.
        Animation showAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, -1,
                Animation.RELATIVE_TO_PARENT, 0);
        showAnimation.setInterpolator(new DecelerateInterpolator());
        showAnimation.setDuration(200);
        return showAnimation;
    }
}
