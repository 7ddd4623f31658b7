/*
 * Shows audio recordings in titled groups. Each row holds a header checkbox, an item count and a
 * nested list driven by its own AudioV2Adapter in edit mode. Ticking a header sets every recording
 * in that group to selected or not, notifies selectListener for each recording, and refreshes the
 * nested list. getSelectedItems walks all groups to collect the selected recordings.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.OnAudioItemListener;
import cn.zenravio.picture.scanner.spirit.WxAudioBean;
import androidx.annotation.NonNull;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.AudioGroupBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AudioGroupAdapter  extends BaseQuickAdapter<AudioGroupBean, BaseViewHolder>{

    /**
     * Handed to each nested adapter at bind time, so it must be set before rows are bound for it
     * to reach them.
     */
    public OnAudioItemListener selectListener;

    public AudioGroupAdapter() {
        super(R.layout.item_audio_list_group);

    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AudioGroupBean audioGroupBean) {
        CheckBox ckItem= baseViewHolder.getView(R.id.ck_top);
        TextView tvTitle=baseViewHolder.getView(R.id.tv_top_title);
        TextView tvNum=baseViewHolder.getView(R.id.tv_top_num);
        ckItem.setOnCheckedChangeListener(null);
        ckItem.setChecked(audioGroupBean.isSelected());

        // A new nested adapter is created on every bind with the group's list, so header toggles
        // and item selection act on the same beans.
        AudioV2Adapter wxImageAdapter=new AudioV2Adapter();
        wxImageAdapter.setEditMode(true);
        wxImageAdapter.setNewInstance(audioGroupBean.getData());

        ckItem.setOnCheckedChangeListener(null);
        ckItem.setChecked(audioGroupBean.isSelected());
        ckItem.setOnCheckedChangeListener((compoundButton, isChecked) -> onGroupCheckedChanged(audioGroupBean,wxImageAdapter,compoundButton,isChecked));
        tvTitle.setText(audioGroupBean.getTitle());
        // The count shown is the size of the group's recording list.
        tvNum.setText("共"+audioGroupBean.getData().size()+"条");
        RecyclerView rv = baseViewHolder.getView(R.id.rv_audio);

        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(wxImageAdapter);
        if(selectListener!=null){
            wxImageAdapter.setActionListener(selectListener);
        }
    }
    private void onGroupCheckedChanged(AudioGroupBean data, AudioV2Adapter adapter, CompoundButton compoundButton, boolean isChecked) {
        for (WxAudioBean baseMediaModel:data.getData()){
            baseMediaModel.setSelected(isChecked);
            if(selectListener!=null){

                // Position comes from indexOf, which gives the first equal element's index; for
                // example, the third recording in a group gives 2.
                int pos = data.getData().indexOf(baseMediaModel);

                CheckBox itemCk =(CheckBox) adapter.getViewByPosition(pos,R.id.ck_item);
                selectListener.onCheckChanged(baseMediaModel,isChecked,itemCk);
            }
        }
        // Redraws the nested list so each item checkbox shows its new selected flag.
        adapter.notifyDataSetChanged();
    }
    /**
     * Returns selected recordings from all groups, group by group in list order; it is empty when
     * none are selected.
     */
    public List<WxAudioBean> getSelectedItems(){
        List<WxAudioBean> data=  new ArrayList<>();
        for (AudioGroupBean audioGroupBean:getData()){
            for (WxAudioBean baseMediaModel:audioGroupBean.getData()){
                if(baseMediaModel.isSelected()){
                    data.add(baseMediaModel);
                }
            }
        }
        return data;
    }

    public void setSelectListener(OnAudioItemListener actionListener) {
        this.selectListener = actionListener;
    }
}
