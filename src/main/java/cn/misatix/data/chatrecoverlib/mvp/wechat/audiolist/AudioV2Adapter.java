/*
 * Binds chat audio entries into list rows and reports row actions to one optional
 * OnAudioItemListener. Each bind sets the name, shown duration, time, a play bar whose width grows
 * with duration, the checkbox, and the edit-mode visibility of controls. Every listener is
 * attached again on each bind so it refers to the row's current item. editMode only affects rows
 * bound after it changes, and getCheckedItems reads selection from the items' own checked flags.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenravio.picture.scanner.spirit.OnAudioItemListener;
import cn.zenravio.picture.scanner.spirit.WxAudioBean;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音列表
 */

public class AudioV2Adapter extends BaseQuickAdapter<WxAudioBean, BaseViewHolder> {
    public boolean editMode;
    public OnAudioItemListener actionListener;

    public AudioV2Adapter() {
        super(R.layout.item_audio_list_v2);
        // Registers these ids with the base adapter's child-click handling; convert also sets
        // direct click listeners on the same views.
        addChildClickViewIds(R.id.tv_chang_name, R.id.tv_only_watch, R.id.tv_share);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WxAudioBean item) {
        // Falls back to the file name when the display name is null or empty.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getDisplayName()) ? item.getFileName() : item.getDisplayName());
        // Duration is shown with a trailing double quote, e.g. 12 becomes 12".
        helper.setText(R.id.tv_duration, item.getDuration() + "\"");
        helper.setText(R.id.tv_time, DateFormatUtil.formatDate(item.getTime(), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_time1, DateFormatUtil.formatDate(item.getTime(), "yyyy-MM-dd HH:mm:ss"));
        applyDurationWidth(helper.getView(R.id.ll_play), (int) item.getDuration());
        CheckBox ctBox = helper.getView(R.id.ck_item);
        // The old listener is cleared before setChecked, so restoring a recycled row's state does
        // not fire the previous item's callback.
        ctBox.setOnCheckedChangeListener(null);
        ctBox.setChecked(item.isChecked());
        ctBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The item's flag is what getCheckedItems reads later.
                item.setChecked(isChecked);
                if (actionListener != null) {
                    actionListener.onCheckChanged(item, isChecked, ctBox);
                }
            }
        });
        helper.getView(R.id.tv_chang_name).setVisibility(editMode ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_chang_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重命名
                if (actionListener != null) {
                    actionListener.onRenameClick(item);
                }
            }
        });
        helper.getView(R.id.tv_only_watch).setVisibility(editMode ? View.VISIBLE : View.GONE);
        // tv_time shows only in edit mode and tv_time1 only outside it, both with the same text.
        helper.getView(R.id.tv_time).setVisibility(editMode ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_time1).setVisibility(editMode ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_only_watch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onUserClick(item);
                }
            }
        });
        helper.getView(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                if (actionListener != null) {
                    actionListener.onShareClick(item);
                }
            }
        });
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onOpenClick(item);
                }
            }
        });
        //是否显示免费标签
        boolean hasFree = item.isFree();
        // The free tag shows only for a free item when neither checkIsGoh nor isAdRecoverAllFree
        // holds.
        if (!hasFree || SimplifyUtil.checkIsGoh() || SimplifyUtil.isAdRecoverAllFree()) {
            helper.getView(R.id.tv_free).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_free).setVisibility(View.VISIBLE);
        }
    }

    //获取选中的文件列表
    public List<WxAudioBean> getCheckedItems() {
        // Builds a new list on each call, skips null entries, and is empty when nothing is
        // checked.
        List<WxAudioBean> mSelectedList = new ArrayList<>();
        List<WxAudioBean> dataList = getData();
        for (WxAudioBean fileBean : dataList) {
            if (fileBean != null && fileBean.isChecked()) {
                mSelectedList.add(fileBean);
            }
        }
        return mSelectedList;
    }

    /**
     * Width in dp is duration times two plus 70, capped at 200: 10 s gives 90 dp, and 65 s reaches
     * 200. The cast needs LinearLayout params; any exception only prints a stack trace and leaves
     * the width unchanged.
     */
    public final void applyDurationWidth(View target, int durationSeconds) {
        try {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) target.getLayoutParams();
            int targetWidthDp = durationSeconds * 2 + 70;
            if (targetWidthDp < 200) {
                params.width = DensityUtil.dp2px(targetWidthDp);
            } else {
                params.width = DensityUtil.dp2px(200);
            }
            target.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Existing rows keep their old visibility until they are bound again.
     */
    public void setEditMode(boolean mode) {
        editMode = mode;
    }

    public void setActionListener(OnAudioItemListener listener) {
        this.actionListener = listener;
    }
}
