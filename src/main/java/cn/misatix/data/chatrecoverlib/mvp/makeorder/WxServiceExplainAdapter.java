/*
 * Shows a list of explanation strings. Each string is passed through StringUtil.toHalfWidth before
 * display, the first row is drawn in a red-orange colour and later rows use the gray text colour.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.zenravio.picture.scanner.spirit.StringUtil;
import cn.misatix.data.chatrecoverlib.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WxServiceExplainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WxServiceExplainAdapter() {
        super(R.layout.item_wx_service_explain);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        TextView tv_content = holder.getView(R.id.tv_content);
        // The colour is set in both branches because a recycled view would otherwise keep the
        // first row's highlight.
        if (holder.getAdapterPosition() == 0){
            tv_content.setTextColor(Color.parseColor("#ED655C") );
        }else{
            tv_content.setTextColor(getContext().getResources().getColor(R.color.text_gray_666666) );
        }
        tv_content.setText(StringUtil.toHalfWidth(item));
    }
}
