package cn.misatix.data.chatrecoverlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Holds the backup guide's ViewPager and tells the listener which page got selected.
 */
public class MyPagerContainer extends FrameLayout {

    public interface PageSelectListener {
        void onPageSelected(int position);
    }

    public PageSelectListener pageSelectListener;

    public MyPagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildAt(0) instanceof ViewPager) {
            ((ViewPager) getChildAt(0)).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (pageSelectListener != null) {
                        pageSelectListener.onPageSelected(position);
                    }
                }
            });
        }
    }

    public void setPageSelectListener(PageSelectListener listener) {
        this.pageSelectListener = listener;
    }
}
