/*
 * Caps a RecyclerView's height at the maxHeight attribute of the MaxRecyclerView styleable. The
 * constructors that take attributes read it once through readAttributes, and onMeasure then folds
 * it into the height spec before RecyclerView measures.
 */
package cn.misatix.data.chatrecoverlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.chatrecoverlib.R;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Cap in pixels; 0 or below means no cap. The one-argument constructor never reads attributes,
     * so the value stays 0 there unless assigned directly.
     */
    public int mMaxHeight = 0;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        final TypedArray attrArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.MaxRecyclerView);
        // Match_parent and wrap_content come back as negative values and so disable the cap; a
        // missing attribute keeps the current value.
        mMaxHeight = attrArray.getLayoutDimension(R.styleable.MaxRecyclerView_maxHeight,mMaxHeight);
        attrArray.recycle();
    }
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // mMaxHeight is combined with the parent's height spec as an AT_MOST bound, so the list
        // never grows past it or the parent; with no positive maximum the parent's spec is used as is.
        int height = heightSpec;
        if (mMaxHeight > 0) {
            int mode = View.MeasureSpec.getMode(heightSpec);
            int size = View.MeasureSpec.getSize(heightSpec);
            if (mode == MeasureSpec.UNSPECIFIED) {
                height = View.MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
            } else if (size > mMaxHeight) {
                height = View.MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec,height);
    }
    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context,attrs);
    }

}
