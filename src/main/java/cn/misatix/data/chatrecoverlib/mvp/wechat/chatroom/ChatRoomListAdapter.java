/*
 * Binds chat rooms to contact-style rows that show a name, a round avatar and an optional
 * checkbox, and keeps each room's selected flag in step with its checkbox. The activity turns
 * checkboxes on and off with setSelectable. It reads the picked rooms with getSelectedRooms and
 * hears about each check change through the listener set by setSelectListener.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.chatroom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import androidx.annotation.NonNull;
import cn.zenravio.picture.scanner.spirit.ProgressListener2;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.ChatRoomBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomListAdapter extends BaseQuickAdapter<ChatRoomBean, BaseViewHolder> {

  /**
   * Whether rows show a checkbox; change it through setSelectable so the rows are redrawn.
   */
  public boolean selectable = false;
  /**
   * Receives the adapter position of a row whose checkbox changed; may be null.
   */
  public ProgressListener2 itemListener;

  public ChatRoomListAdapter() {
    super(R.layout.item_contact);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, ChatRoomBean item) {
    helper.setText(R.id.tv_name, item.getChatroom().getShowname());
    ImageView ivHeader = helper.getView(R.id.iv_header);

    RequestBuilder<Drawable> builder =
        com.bumptech.glide.Glide.with(ivHeader.getContext())
            .load(item.getChatroom().getHeadurl())
            .placeholder(R.mipmap.ic_wx_header);
    // circleCrop makes the avatar round; the placeholder shows while it loads.
    builder.circleCrop().into(ivHeader);

    CheckBox ckSelect = helper.getView(R.id.ck_select);
    ckSelect.setVisibility(selectable ? View.VISIBLE : View.GONE);
    // The old listener is removed before setChecked because a recycled view still holds the
    // previous row's listener, which would otherwise write this state onto another room.
    ckSelect.setOnCheckedChangeListener(null);
    ckSelect.setChecked(item.isSelected());
    ckSelect.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(item, helper, ckSelect, buttonView, isChecked));
  }

  private void onCheckChanged(ChatRoomBean item, BaseViewHolder helper, CheckBox ckSelect, CompoundButton buttonView, boolean isChecked) {
    item.setSelected(isChecked);
    ((BaseActivity) helper.itemView.getContext()).hideSoftInput(ckSelect);
    if (itemListener != null) {
      // The position is read at check time, so it reflects moves since the row was bound.
      itemListener.onProgress(helper.getAdapterPosition());
    }
  }

  public List<ChatRoomBean> getSelectedRooms() {
    List<ChatRoomBean> exportData = new ArrayList<>();
    for (ChatRoomBean contact : getData()) {
      // Null entries are skipped, and the result is a new list, empty when nothing is picked.
      if (contact != null && contact.isSelected()) {
        exportData.add(contact);
      }
    }
    return exportData;
  }

  public void setSelectable(boolean selectable) {
    this.selectable = selectable;
    // Full redraw, because every visible row's checkbox visibility depends on this flag.
    notifyDataSetChanged();
  }

  public void setSelectListener(ProgressListener2 listener) {
    this.itemListener = listener;
  }
}
