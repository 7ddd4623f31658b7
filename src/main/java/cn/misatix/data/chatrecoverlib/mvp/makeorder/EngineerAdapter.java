/*
 * Binds each EngineerBean to an item_wx_coder row in a RecyclerView. Glide loads the avatar and
 * crops it to a circle, and the name, level badge, skill line and order count are set as text.
 * BaseQuickAdapter calls convert for each row it shows and hands it a recycled holder, so every
 * view must be set again on each call.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.bean.order.EngineerBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EngineerAdapter extends BaseQuickAdapter<EngineerBean, BaseViewHolder> {
    public EngineerAdapter() {
        super(R.layout.item_wx_coder);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EngineerBean item) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        item.getAvatar();
        Glide.with(ivHeader).load(item.getAvatar()).circleCrop().into(ivHeader);
        helper.setText(R.id.tv_name, item.getName());
        int tvLevel = R.id.tv_level;
        // Levels 3 and 4 each get their own label, text colour and background. Any other value,
        // such as 0 or 5, falls back to the ordinary-engineer badge. Every branch sets all three
        // properties, so a recycled row never keeps the previous item's badge.
        switch (item.getLevel()) {
            case 3:
                helper.setText(tvLevel, "中级工程师");
                helper.setTextColor(tvLevel, Color.parseColor("#070C30"));
                helper.setBackgroundResource(tvLevel, R.drawable.shape_bg_level_engineer1);
                break;
            case 4:
                helper.setText(tvLevel, "高级工程师");
                helper.setTextColor(tvLevel, Color.parseColor("#A46656"));
                helper.setBackgroundResource(tvLevel, R.drawable.shape_bg_level_engineer);
                break;
            default:
                helper.setText(tvLevel, "普通工程师");
                helper.setTextColor(tvLevel, Color.parseColor("#A46656"));
                helper.setBackgroundResource(tvLevel, R.drawable.shape_bg_level_engineer2);
                break;
        }
        helper.setText(R.id.tv_content, "擅长：" + item.getSkill());
        // Adding an empty string turns the count into a String whatever its type, so the
        // CharSequence form of setText is used; a null value would show as "null".
        helper.setText(R.id.tv_nums, "" + item.getRecover_order_number());
    }
}
