/*
 * Binds each PermissionItem to one row of item_permission_set, showing its name, its description
 * and a status label derived from its enabled flag; the caller supplies and replaces the list.
 */
package cn.misatix.app.general.module.mvp.permissionset;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zenravio.picture.scanner.spirit.PermissionItem;
import cn.misatix.app.general.module.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PermissionSetAdapter  extends BaseQuickAdapter<PermissionItem, BaseViewHolder> {

    public PermissionSetAdapter(@Nullable List<PermissionItem> data) {
        super(R.layout.item_permission_set, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PermissionItem item) {
        helper.setText(R.id.tv_permission_name, item.getName());
        helper.setText(R.id.tv_permission_des, item.getDescription());

        TextView tv = helper.getView(R.id.tv_status);
        // The label reads the flag at bind time, so a changed flag shows only once the row is
        // bound again.
        if (item.isEnabled()) {
            tv.setText("已开启");
        } else {
            tv.setText("已关闭");
        }
    }
}
