/*
 * Binds EngineerBean rows exactly as EngineerAdapter does, but inflates item_wx_coder_v2. That
 * layout must therefore provide iv_header, tv_name, tv_level, tv_content and tv_nums, because
 * BaseViewHolder.getView fails at bind time when an id is not found.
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

public class EngineerV2Adapter extends BaseQuickAdapter<EngineerBean, BaseViewHolder> {
    public EngineerV2Adapter() {
        super(R.layout.item_wx_coder_v2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EngineerBean item) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        item.getAvatar();
        Glide.with(ivHeader).load(item.getAvatar()).circleCrop().into(ivHeader);
        helper.setText(R.id.tv_name, item.getName());
        int tvLevel = R.id.tv_level;
        // Only levels 3 and 4 have their own label, colour and background; every other level gets
        // the ordinary badge. All three properties are set in each branch, so recycled rows are
        // fully overwritten.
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
        // The empty-string prefix makes the count a String, so it is shown as text rather than
        // passed to setText as a number.
        helper.setText(R.id.tv_nums, "" + item.getRecover_order_number());
    }
}
