/*
 * Binds ChatGroupBean rows to item_group with name, formatted time, last message and a round
 * avatar loaded by Glide. Name and message turn red when WxDatabaseReader.isWxUserId matches the
 * row's talker type and group id, and are dark grey otherwise. In select mode each row shows a
 * checkbox that writes the item's selected flag and notifies selectListener; getSelectedItems
 * later collects the ticked items from the adapter data.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.zenravio.picture.scanner.spirit.DateTimeUtil;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.annotation.NonNull;
import cn.zenravio.picture.scanner.spirit.ProgressListener2;
import cn.zenravio.picture.scanner.spirit.WxDatabaseReader;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.ChatGroupBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupAdapter extends BaseQuickAdapter<ChatGroupBean, BaseViewHolder> {

    public boolean selectMode = false;
    public ProgressListener2 selectListener;

    public ChatGroupAdapter() {
        super(R.layout.item_group);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ChatGroupBean item) {
        holder.setText(R.id.tv_name, item.getGroupName());
        // Red marks rows for which isWxUserId returns true; the same test colours the message.
        holder.setTextColor(R.id.tv_name, Color.parseColor(WxDatabaseReader.isWxUserId(item.getTalkerType(),item.getGropid())?"#EE0B0B":"#222222"));

        holder.setText(R.id.tv_time, DateTimeUtil.formatTime(item.getTime()));
        holder.setText(R.id.tv_msg, item.getContent());
        holder.setTextColor(R.id.tv_msg, Color.parseColor(WxDatabaseReader.isWxUserId(item.getTalkerType(),item.getGropid())?"#EE0B0B":"#222222"));


        ImageView ivHead = (ImageView) holder.getView(R.id.iv_header);
        // The placeholder shows until the head URL loads or if it fails.
        RequestBuilder<Drawable> glideRequestBuilder = Glide.with(ivHead.getContext()).load(item.getHeadurl()).placeholder(R.mipmap.ic_wx_header);
        glideRequestBuilder.circleCrop()
                .into(ivHead);

        CheckBox ckSelect = holder.getView(R.id.ck_select);
        ckSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // The old listener is removed first so setChecked on a recycled view does not write this
        // state into the previous item.
        ckSelect.setOnCheckedChangeListener(null);
        ckSelect.setChecked(item.isSelected());
        ckSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setSelected(isChecked);
            ((BaseActivity)holder.itemView.getContext()).hideSoftInput(ckSelect);
            if (selectListener != null) {
                // Passes the holder's adapter position, which RecyclerView reports as -1 once the
                // row is detached.
                selectListener.onProgress(holder.getAdapterPosition());
            }
        });
        ivHead.setOnClickListener(v -> onItemViewClick(v));


    }

    public static void onItemViewClick(View v) {
    }

    /**
     * Skips null entries and keeps data order.
     */
    public List<ChatGroupBean> getSelectedItems() {
        List<ChatGroupBean> selected = new ArrayList<>();
        for (ChatGroupBean item : getData()) {
            if (item != null && item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * Rebinds every row so checkboxes appear or disappear; item selection flags are kept.
     */
    public void setSelectable(boolean selected) {
        this.selectMode = selected;
        notifyDataSetChanged();
    }

    public void setOnSelectListener(ProgressListener2 listener) {
        this.selectListener = listener;
    }
}
