/*
 * Binds ContactBean rows: the name, an optional remark line, a circular avatar loaded with Glide,
 * an alphabetical section letter and an optional checkbox. Selection lives on each bean's selected
 * flag. Checkbox changes are reported to a ProgressListener2 with the row position, and
 * getSelectedContacts gathers the checked beans.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.zenravio.picture.scanner.spirit.PinyinUtils;
import cn.zenravio.picture.scanner.spirit.ProgressListener2;
import cn.zenravio.picture.scanner.spirit.WxDatabaseReader;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {

    public ProgressListener2 selectListener;
    public boolean selectMode = false;

    public ContactAdapter() {
        super(R.layout.item_contact);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final ContactBean item) {
        helper.setText(R.id.tv_name, item.getShowname());
        // The name uses the first color when WxDatabaseReader.isWxUserId is true for the item's
        // type and username, and the dark grey otherwise.
        helper.setTextColor(R.id.tv_name, Color.parseColor(WxDatabaseReader.isWxUserId(item.getType(),item.getUsername()) ? "#EE0B0B" : "#262626"));

        // The remark line is hidden when the remark is empty.
        helper.setGone(R.id.tv_name1, TextUtils.isEmpty(item.getConRemark()));
        helper.setText(R.id.tv_name1, "备注：" + (TextUtils.isEmpty(item.getConRemark()) ? "" : item.getConRemark()));

        ImageView ivHeader = helper.getView(R.id.iv_header);
        com.bumptech.glide.Glide.with(ivHeader)
                .load(item.getHeadurl())
                .placeholder(R.mipmap.ic_wx_header)
                .circleCrop().into(ivHeader);

        TextView firstLetterView = helper.getView(R.id.tv_first_letter);
        // This is 1 when the adapter has any header, so adapter positions are offset by one from
        // the data indexes.
        int headerCount = getHeaderLayoutCount() > 0 ? 1 : 0;

        try {
            // The first data row always shows its letter. Any other row shows it only when it
            // differs from the previous item's letter. For example, with a header, layout position
            // 3 is data index 2, and the previous item is 3 - 1 - 1 = 1.
            if (helper.getAdapterPosition() == headerCount) {
                firstLetterView.setVisibility(View.VISIBLE);
                firstLetterView.setText(PinyinUtils.getFirstLetter(item.getShowname()));
            } else if (!TextUtils.equals(PinyinUtils.getFirstLetter(item.getShowname()),
                    PinyinUtils.getFirstLetter(getItem(helper.getLayoutPosition() - headerCount - 1).getShowname()))) {
                firstLetterView.setVisibility(View.VISIBLE);
                firstLetterView.setText(PinyinUtils.getFirstLetter(item.getShowname()));
            } else {
                firstLetterView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure while comparing, such as an out-of-range position, hides the letter
            // instead of breaking the bind.
            firstLetterView.setVisibility(View.GONE);
        }
        // Rows that match isWxUserId never show a section letter, whatever the comparison decided.
        if (WxDatabaseReader.isWxUserId(item.getType(), item.getUsername())) {
            firstLetterView.setVisibility(View.GONE);
        }
        CheckBox checkBox = helper.getView(R.id.ck_select);
        checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // The old listener is removed before setChecked so that a recycled view does not fire it
        // and write this state onto another row's bean.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelected());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(item, helper, checkBox, buttonView, isChecked));
    }
    public List<ContactBean> getSelectedContacts() {
        List<ContactBean> selectedItems = new ArrayList<>();
        for (ContactBean item : getData()) {
            // Null entries are skipped; the order follows the adapter data.
            if (item != null && item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // A full redraw is needed so that every visible row shows or hides its checkbox.
        notifyDataSetChanged();
    }
    public void setSelectListener(ProgressListener2 selectListener) {
        this.selectListener = selectListener;
    }
    /**
     * Stores the new state on the bean, hides the keyboard through the row's context (which must
     * be a BaseActivity), then passes the adapter position to the listener if one is set.
     */
    private void onItemChecked(ContactBean item, BaseViewHolder helper, CheckBox checkBox, CompoundButton buttonView, boolean isChecked) {
        item.setSelected(isChecked);
        ((BaseActivity)helper.itemView.getContext()).hideSoftInput(checkBox);
        if (selectListener != null) {
            selectListener.onProgress(helper.getAdapterPosition());
        }
    }
}
