/*
 * Binds EngineerBean rows into item_wx_coder_v3 with the same avatar, name, level badge, skill and
 * order-count logic as the other engineer adapters. It also fills a tv_years view from
 * getWork_time_str, so this layout needs that extra id. Every view is reset on each convert call
 * because holders are recycled.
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

public class EngineerV3Adapter extends BaseQuickAdapter<EngineerBean, BaseViewHolder> {
    public EngineerV3Adapter() {
        super(R.layout.item_wx_coder_v3);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EngineerBean item) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        item.getAvatar();
        Glide.with(ivHeader).load(item.getAvatar()).circleCrop().into(ivHeader);
        helper.setText(R.id.tv_name, item.getName());
        int tvLevel = R.id.tv_level;
        // Level 3 maps to the mid badge and level 4 to the senior badge. Any other value uses the
        // default badge, and each branch sets text, colour and background together.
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
        helper.setText(R.id.tv_nums, "" + item.getRecover_order_number());
        // String concatenation turns the work-time value into text; a null value shows as "null",
        // not as an empty view.
        helper.setText(R.id.tv_years, "" + item.getWork_time_str());
    }
}
