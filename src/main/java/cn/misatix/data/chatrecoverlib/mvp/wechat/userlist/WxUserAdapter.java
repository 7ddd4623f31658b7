/*
 * Binds each account bean to an item_wx_user row: three labelled text fields (nickname, phone,
 * WeChat id) and a circle-cropped avatar that Glide loads from head_url.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.userlist;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import cn.zenravio.picture.scanner.spirit.RandomBytes;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WxUserAdapter extends BaseQuickAdapter<WxUserBean, BaseViewHolder> {

    public WxUserAdapter() {
        super(R.layout.item_wx_user);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WxUserBean item) {
        // When RandomBytes.isEmpty reports a value as empty, only the label is shown. For example,
        // an empty phone leaves just "手机号：".
        helper.setText(R.id.tv_name, "昵称：" + (RandomBytes.isEmpty(item.getName()) ? "" : item.getName()));
        helper.setText(R.id.tv_phone, "手机号：" + (RandomBytes.isEmpty(item.getPhone()) ? "" : item.getPhone()));
        helper.setText(R.id.tv_id, "微信号：" + (RandomBytes.isEmpty(item.getWxid()) ? "" : item.getWxid()));
        ImageView ivHeader = helper.getView(R.id.iv_header);
        // Glide is bound to the ImageView itself, so the request follows that view's lifecycle and
        // is replaced when the row is recycled for another account.
        RequestBuilder<Drawable> requestBuilder = Glide.with(ivHeader).load(item.head_url).circleCrop();
        requestBuilder.into(ivHeader);
    }
}
