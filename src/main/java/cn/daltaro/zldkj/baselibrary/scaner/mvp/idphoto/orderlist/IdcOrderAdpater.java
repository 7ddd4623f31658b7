/*
 * Binds each ID-photo order row: title, formatted creation time, pixel and print sizes, amount, a
 * payment status label with its colour, and the order's first photo loaded with Glide. The
 * constructor registers the delete icon as a child click view, which the list activity turns into
 * a delete prompt.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.orderlist;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.picture.IdcOrdeListBean;
import cn.misatix.data.http.core.utils.DateUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class IdcOrderAdpater extends BaseQuickAdapter<IdcOrdeListBean, BaseViewHolder> {

    public IdcOrderAdpater(int layoutResId, @Nullable List<IdcOrdeListBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IdcOrdeListBean item) {
        holder.setText(R.id.tv_idc_name, item.getTitle());
        // create_time is multiplied by 1000L, so the product is computed as a long before DateUtil
        // formats it.
        holder.setText(R.id.tv_time, DateUtil.switchFomatTime(item.getCreate_time() * 1000L));
        holder.setText(R.id.tv_gg, item.getPixel_size() + " | " + item.getPrint_size());
        holder.setText(R.id.tv_price, "金额:  ¥" + item.getOrder_money());
        // Status 2 shows success in green. Status 1 shows unpaid, 3 shows refunded, and any other
        // value shows payment failed, all three in red.
        if (item.getPay_status() == 2) {
            holder.setText(R.id.tv_status, "支付成功");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#10C37F"));
        } else if (item.getPay_status() == 1) {
            holder.setText(R.id.tv_status, "未支付");
            holder.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.red_F70101));
        } else if (item.getPay_status() == 3) {
            holder.setText(R.id.tv_status, "已退款");
            holder.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.red_F70101));
        } else {
            holder.setText(R.id.tv_status, "支付失败");
            holder.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.red_F70101));
        }
        ImageView photoView = holder.getView(R.id.iv_photo);
        // Only the first entry of the order's photo list is loaded as the row's thumbnail.
        List<IdcBean> photoUrlBeans = item.getPhoto_url();
        Glide.with(getContext())
                .load(photoUrlBeans.get(0).getUrl())
                .into(photoView);
    }
}
