/*
 * Lists the free-service explanation lines, each as a row in item_wx_service_explain.
 * StringUtil.toHalfWidth is applied to the text before it is shown.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.zenravio.picture.scanner.spirit.StringUtil;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.FreeOrderConfigBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FreeServiceExplainAdapter extends BaseQuickAdapter<FreeOrderConfigBean.ContentListBean, BaseViewHolder> {
    public FreeServiceExplainAdapter() {
        super(R.layout.item_wx_service_explain);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FreeOrderConfigBean.ContentListBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        // A show_status of exactly 1 draws the line in red; any other value, including 0, uses the
        // gray text colour.
        tvContent.setTextColor(item.getShow_status() == 1 ? Color.parseColor("#E91F1F") : getContext().getResources().getColor(R.color.text_gray_666666));
        tvContent.setText(StringUtil.toHalfWidth(item.getContent()));
    }
}
