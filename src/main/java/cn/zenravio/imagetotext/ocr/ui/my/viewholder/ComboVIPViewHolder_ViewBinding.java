/*
 * Fills and clears the nine view fields of a ComboVIPViewHolder. The constructor looks up each
 * view by id in the row view and casts it to the field's type, and unbind sets each field back to
 * null. No click listeners are attached, so unbind has nothing to detach beyond the fields.
 */
package cn.zenravio.imagetotext.ocr.ui.my.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenravio.imagetotext.ocr.R;

public class ComboVIPViewHolder_ViewBinding implements Unbinder {
    public ComboVIPViewHolder target;

    @UiThread
    public ComboVIPViewHolder_ViewBinding(ComboVIPViewHolder target, View source) {
        this.target = target;

        // If an id is missing or its view has another class, the lookup throws
        // IllegalStateException with the quoted field name, and the whole construction fails.
        target.tvCombo = Utils.findRequiredViewAsType(source, R.id.tv_combo, "field 'tvCombo'", TextView.class);
        target.tvRmbStr = Utils.findRequiredViewAsType(source, R.id.tv_rmb_str, "field 'tvRmbStr'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvZh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tvZh'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.llContainerZh = Utils.findRequiredViewAsType(source, R.id.ll_container_zh, "field 'llContainerZh'", LinearLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
        target.ivSelec = Utils.findRequiredViewAsType(source, R.id.iv_selec, "field 'ivSelec'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and then clears this.target, so a second call throws at the
        // null check instead of clearing the fields twice.
        ComboVIPViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the holder from pointing at a row's views after unbind.
        target.tvCombo = null;
        target.tvRmbStr = null;
        target.tvPrice = null;
        target.tvZh = null;
        target.tvOldPrice = null;
        target.llContainerZh = null;
        target.llContainer = null;
        target.ivHot = null;
        target.ivSelec = null;
    }
}
