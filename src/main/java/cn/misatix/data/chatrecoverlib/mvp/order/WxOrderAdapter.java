/*
 * Binds RecoveryOrderBean rows to the item_wx_order layout: each row shows the goods name, order
 * number, formatted time, price, status text and an icon chosen by recover type. Each row's
 * SlideLayout reports swipe starts and state changes to one shared SlideStateManager. Clicks on
 * four child views are registered in the constructor. Visibility of the contact and evaluate views
 * depends on SPCommonUtil values and the admin status.
 */
package cn.misatix.data.chatrecoverlib.mvp.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.zenravio.picture.scanner.spirit.SlideStateManager;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.view.SlideLayout;
import cn.misatix.data.http.core.bean.order.RecoveryOrderBean;
import cn.misatix.data.http.core.utils.DateUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WxOrderAdapter extends BaseQuickAdapter<RecoveryOrderBean, BaseViewHolder> {

    /**
     * One manager is shared by every row, so swipe state can be coordinated across rows.
     */
    public final SlideStateManager slideManager = new SlideStateManager();

    public WxOrderAdapter() {
        super(R.layout.item_wx_order);
        // These ids are registered so BaseQuickAdapter's child-click listener fires for the
        // evaluate, contact, copy and delete views.
        addChildClickViewIds(R.id.tv_evaluate, R.id.ll_contact_service, R.id.tv_copy, R.id.iv_del);
    }


    /**
     * The lookup result is used without a check, so the row at pos must currently have a bound
     * SlideLayout.
     */
    public void closeSlide(int pos) {
        SlideLayout slideLayout = (SlideLayout) getViewByPosition(pos, R.id.sl_slide);
        slideLayout.close();
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RecoveryOrderBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getOrder_goods_name());
        // 侧滑删除设置
        SlideLayout slideLayout = baseViewHolder.getView(R.id.sl_slide);
        // Set on every bind because view holders are reused between orders.
        slideLayout.setSlideLocked(false, false);
        slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public boolean onSlideStart(SlideLayout slideLayout) {
                // 开始滑动
                slideManager.onSlideStart(slideLayout);
                return false;
            }

            @Override
            public void onSlideStateChanged(SlideLayout view, boolean isOpen) {
                // 侧滑状态发生变化
                slideManager.onStateChanged(view, isOpen);
            }
        });
        ImageView ivHeader = baseViewHolder.getView(R.id.iv_header);
        // 按下单渠道选择头像图标
        switch (item.getRecover_type()) {
            case 25:
            case 31:
                ivHeader.setImageResource(R.mipmap.ic_from_wx_msg);
                break;
            case 14:
            case 15:
            case 17:
            case 32:
                ivHeader.setImageResource(R.mipmap.ic_from_qq); // qq
                break;
            case 3:
            case 16:
            case 18:
                ivHeader.setImageResource(R.mipmap.ic_from_wx_msg); // 微信聊天记录
                break;
            default:
                ivHeader.setImageResource(R.mipmap.ic_from_wx_friend); // 微信好友
                break;
        }
        baseViewHolder.setText(R.id.tv_no, "订单号：" + item.getSn());
        // create_time is multiplied by 1000L to get milliseconds; the long literal keeps the
        // product from overflowing if the getter returns int, for example 1,700,000,000 times
        // 1000.
        baseViewHolder.setText(R.id.tv_time, "预约时间：" + DateUtil.switchFomatTime(item.getCreate_time() * 1000L));
        // Order type 3 shows the free label; any other type shows the yuan sign followed by
        // order_money.
        baseViewHolder.setText(R.id.tv_price, item.getOrder_type() == 3 ? "免费" : "￥" + item.getOrder_money());
        TextView tvService = baseViewHolder.getView(R.id.tv_evaluate);
        LinearLayout llService = baseViewHolder.getView(R.id.ll_contact_service);
        // Both views are hidden first because holders are reused; evaluate shows again only when
        // status_admin is 12 or 13.
        tvService.setVisibility(View.GONE);
        // order_service_on联系客服开关
        llService.setVisibility(View.GONE);
        // The cast requires order_service_on to be stored as a Boolean; when the value is missing
        // it defaults to false, which keeps the contact view hidden.
        llService.setVisibility((Boolean) SPCommonUtil.get("order_service_on", false)? View.VISIBLE:View.GONE);

        baseViewHolder.setText(R.id.tv_status, item.getStatus_user_txt());

        if(item.getStatus_admin() == 12 || item.getStatus_admin() == 13) {
            // 显示评价按钮
            tvService.setVisibility(View.VISIBLE);
        }
        baseViewHolder.setText(R.id.tv_service_name, (String) SPCommonUtil.get("order_service_title", ""));
    }
}
