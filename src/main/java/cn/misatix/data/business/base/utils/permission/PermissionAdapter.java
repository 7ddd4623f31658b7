/*
 * Fills one item_permission row per PermissionItem with its name, description and icon.
 */
package cn.misatix.data.business.base.utils.permission;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import cn.zenravio.picture.scanner.spirit.PermissionItem;
import cn.misatix.data.business.base.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PermissionAdapter extends BaseQuickAdapter<PermissionItem, BaseViewHolder> {
    public PermissionAdapter(@Nullable List<PermissionItem> data) {
        super(R.layout.item_permission, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PermissionItem item) {
        helper.setText(R.id.tv_permission_name, item.getName());
        helper.setText(R.id.tv_permission_des, item.getDescription());
        helper.setImageResource(R.id.iv_icon, item.getIcon());
    }
}
