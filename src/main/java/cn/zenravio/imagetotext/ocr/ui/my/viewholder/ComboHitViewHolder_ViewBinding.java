/*
 * Assigns a ComboHitViewHolder's two text views by id at construction and nulls them on unbind,
 * which may be called only once.
 */
package cn.zenravio.imagetotext.ocr.ui.my.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenravio.imagetotext.ocr.R;

public class ComboHitViewHolder_ViewBinding implements Unbinder {
    public ComboHitViewHolder target;

    @UiThread
    public ComboHitViewHolder_ViewBinding(ComboHitViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not a TextView, so both ids must
        // be in the row layout.
        target.tvHit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tvHit'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComboHitViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind reaches the check above and
        // throws.
        this.target = null;

        target.tvNum = null;
        target.tvHit = null;
    }
}
