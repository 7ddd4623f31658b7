/*
 * Binds the three views of a ComboDesViewHolder from its row view and later clears them. The
 * constructor assigns the fields by id, unbind sets them back to null, and a second unbind throws.
 */
package cn.zenravio.imagetotext.ocr.ui.my.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenravio.imagetotext.ocr.R;

public class ComboDesViewHolder_ViewBinding implements Unbinder {
    public ComboDesViewHolder target;

    @UiThread
    public ComboDesViewHolder_ViewBinding(ComboDesViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if an id is absent or belongs to
        // another view type, so source must be a layout that defines all three ids.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvExclusive = Utils.findRequiredViewAsType(source, R.id.tv_exclusive, "field 'tvExclusive'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComboDesViewHolder target = this.target;
        // this.target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvExclusive = null;
        target.tvName = null;
        target.ivIcon = null;
    }
}
