/*
 * Binds audio files to item_audio rows showing formatted size, file name and id, with a checkbox
 * that writes straight into each AudioBean's selected flag. getCheckedItems then gathers the
 * selected beans.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import cn.zenravio.picture.scanner.spirit.DensityUtil;
import androidx.annotation.NonNull;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.AudioBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AudioAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {
    public AudioAdapter() {
        super(R.layout.item_audio);
        // Clicks on tv_chang_name are delivered through the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_chang_name);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AudioBean audioBean) {

        ImageView fileIcon = baseViewHolder.getView(R.id.iv_fileIcon);
        baseViewHolder.setText(R.id.tv_file_info1, DensityUtil.formatFileSize(audioBean.getFile().length()));
        baseViewHolder.setText(R.id.tv_file_name, audioBean.getFile().getName());
        baseViewHolder.setText(R.id.tv_file_id, audioBean.getId());
        CheckBox ckItem= baseViewHolder.getView(R.id.ck_select);
        // The listener is cleared before setChecked so that restoring a recycled row's state does
        // not fire the previous bean's listener and change its flag.
        ckItem.setOnCheckedChangeListener(null);
        ckItem.setChecked(audioBean.isSelected());
        ckItem.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            setItemSelected(audioBean, compoundButton, isChecked);
        });
    }
    public static void setItemSelected(AudioBean data, CompoundButton compoundButton, boolean isChecked) {
        data.setSelected(isChecked);
    }

    /**
     * Returns a new list of selected beans in adapter order, skipping null entries; it is empty
     * when nothing is checked.
     */
    public List<AudioBean> getCheckedItems(){
        List<AudioBean> data=  new ArrayList<>();
        for (AudioBean audioBean:getData()){
            if(audioBean!=null&& audioBean.isSelected()){
                data.add(audioBean);
            }
        }
        return data;
    }
}
