/*
 * Shows a popup that slides in from the top with a list of filter options bound by a
 * FilterMultipleChoiceAdapter over the list passed in. Row taps go to the ChoiceListener as they
 * happen. OK closes the popup and then reports dismiss and then onConfirm with that same list.
 * Reset only asks the adapter to clear its selection. All wiring happens in the constructor, so
 * the popup is ready to show once built.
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
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.misatix.data.recover.core.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FilterMultipleChoiceDatepicker extends BasePopupWindow {
    public String TAG = "FilterMultipleChoiceDatepicker";
    public Context context;
    public View contentView;
    public FilterMultipleChoiceDatepicker.ChoiceListener listener;
    /**
     * The adapter and onConfirm both get this same object, so the confirm callback receives the
     * full option list rather than a list of only the chosen rows.
     */
    public List<FilterSelectBean> filterList;

    public FilterMultipleChoiceAdapter adapter;

    public FilterMultipleChoiceDatepicker(Context context, List<FilterSelectBean> list, FilterMultipleChoiceDatepicker.ChoiceListener listener) {
        super(context);
        this.context = context;
        this.filterList = list;
        this.listener = listener;
        contentView = createPopupById(R.layout.layout_filter_multiplechoise_popupwindow);

        setContentView(contentView);
        RecyclerView rvMain = (RecyclerView) contentView.findViewById(R.id.lv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FilterMultipleChoiceAdapter();
        rvMain.setAdapter(adapter);
        adapter.setList(filterList);
        // The delegate never intercepts and forwards each row selection straight to the listener,
        // before any confirm.
        adapter.setDelegate(new OnItemSelectListener() {

            @Override
            public boolean shouldIntercept() {
                return false;
            }

            @Override
            public void onItemSelect(FilterSelectBean bean, int position) {
                if (listener != null) {
                    listener.onItemSelected(bean, position);
                }
            }
        });


        contentView.findViewById(R.id.btn_ok).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The window is dismissed first, and the listener then hears dismiss followed by
                // onConfirm.
                dismiss();
                if (listener != null) {
                    listener.dismiss();
                }
                if (listener != null) {
                    listener.onConfirm(filterList);
                }
            }
        });
        contentView.findViewById(R.id.btn_reset).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Reset keeps the popup open and tells the listener nothing.
                adapter.clearSelection();
            }
        });


    }

    // 从原位向上滑出
    @Override
    public Animation onCreateDismissAnimation() {
        // RELATIVE_TO_PARENT values are fractions of the parent's size, so with an 800px-tall
        // parent the content moves from y=0 to y=-800 over 200ms, slowing as it goes.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT, -1f);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(200);
        return animation;
    }


    // 从上方滑入到原位
    @Override
    public Animation onCreateShowAnimation() {
        // This mirrors the dismiss animation: Y starts one parent height up and decelerates to 0
        // in the same 200ms.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                -1f,
                Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(200);
        return animation;
    }


    /**
     * The order of calls is onItemSelected for each tap while the popup is open, then dismiss and
     * onConfirm on OK.
     */
    public interface ChoiceListener {
        void onItemSelected(FilterSelectBean date, int adapterPos);

        void onConfirm(List<FilterSelectBean> date);

        void dismiss();
    }
}
