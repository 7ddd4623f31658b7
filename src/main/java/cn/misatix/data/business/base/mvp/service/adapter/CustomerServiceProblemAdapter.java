/*
 * Binds each help entry to a list row: the title is set as plain text, and the content is parsed
 * as HTML into the message view so that markup in the entry text renders as styled text.
 */
package cn.misatix.data.business.base.mvp.service.adapter;

import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.misatix.data.business.base.R;
import cn.misatix.data.http.core.bean.other.HelpListPageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CustomerServiceProblemAdapter extends BaseQuickAdapter<HelpListPageBean, BaseViewHolder> {

    public CustomerServiceProblemAdapter(int layoutResId, @Nullable List<HelpListPageBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HelpListPageBean helpListPageBean) {

        holder.setText(R.id.tv_title,helpListPageBean.getTitle());
        // The single-argument Html.fromHtml is used, so tags in the content become spans rather
        // than literal text.
        Spanned spanned = Html.fromHtml(helpListPageBean.getContent());
        ((TextView)holder.getView(R.id.tv_msg)).setText(spanned, TextView.BufferType.SPANNABLE);

    }
}
