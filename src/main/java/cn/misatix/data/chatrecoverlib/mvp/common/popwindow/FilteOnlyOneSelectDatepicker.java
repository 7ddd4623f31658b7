/*
 * Shows a single-choice list of FilterSelectBean rows in a popup through
 * FilterOnlyOneSelectAdapter. Tapping a row dismisses the popup, then calls the listener's
 * dismiss, then its onItemSelected with the row and its adapter position. The popup slides down
 * from above on show.
 */
package cn.misatix.data.chatrecoverlib.mvp.common.popwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.FilterSelectListener;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.FilterSelectBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FilteOnlyOneSelectDatepicker extends BasePopupWindow {

    public Context context;
    public View contentView;
    public FilterOnlyOneSelectAdapter adapter;
    public List<FilterSelectBean> filterList;
    public OnFilterSelectListener selectListener;
    public String tag = "FilteOnlyOneSelectDatepicker";

    public FilteOnlyOneSelectDatepicker(Context context, List<FilterSelectBean> filterList, OnFilterSelectListener selectListener) {
        super(context);
        contentView = createPopupById(R.layout.layout_filter_popupwindow);
        // findViewById below searches the popup's content, so the content has to be set before it
        // runs.
        setContentView(contentView);
        this.context = context;
        this.filterList = filterList;
        this.selectListener = selectListener;
        RecyclerView lvMain = (RecyclerView)findViewById(R.id.lv_main);
        adapter = new FilterOnlyOneSelectAdapter();
        lvMain.setLayoutManager(new LinearLayoutManager(this.context));
        lvMain.setAdapter(adapter);
        // The adapter's selectedPosition starts at 0, so the first row shows as chosen until
        // another is tapped.
        adapter.setNewData(filterList);
        adapter.setListener(new FilterSelectListener() {
            @Override
            public boolean isMultiSelect() {
                return false;
            }

            @Override
            public void onItemClick(FilterSelectBean item, int pos) {
                // The order is popup dismiss, then listener.dismiss, then onItemSelected; each
                // listener call is skipped when selectListener is null.
                dismiss();
                if(selectListener != null){
                    selectListener.dismiss();
                }
                if (selectListener != null) {
                    selectListener.onItemSelected(item, pos);
                }
            }
        });
    }

    @Override
    public int getWidth() {
        // Uses the content view's measured width, which is 0 before the view has been measured.
        return getContentView().getMeasuredWidth();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // From and to are both 0, so the popup stays in place for 200 ms before it is hidden.
        TranslateAnimation animation =
                new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(200);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Y goes from -1 to 0 of the parent's height, so the popup slides down into place from
        // above over 200 ms.
        TranslateAnimation animation =
                new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, -1f,
                        Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(200);
        return animation;
    }

    /**
     * dismiss is called on the listener before onItemSelected, whenever a row is tapped.
     */
    public interface OnFilterSelectListener {
        void onItemSelected(FilterSelectBean filterSelectBean, int pos);
        void dismiss();
    }
}
